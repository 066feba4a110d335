package android.support.v7.widget.b;

import android.support.v7.g.o;
import android.support.v7.widget.ex;

/**
 * Forwards list change callbacks directly to the wrapped {@link ex}.
 */
public abstract class a_2<T2> extends o<T2> {

    /**
     * Every callback is forwarded unchanged to this target, with the same position and count.
     */
    final ex a;
    public a_2(ex a) {
        this.a = a;
    }

    @Override
    public void a(int position, int count) {
        // The method letters differ between the two sides, so the pairing here fixes which call on
        // ex each event maps to.
        a.c(position, count);
    }

    @Override
    public void b(int position, int count) {
        a.d(position, count);
    }

    @Override
    public void c(int position, int count) {
        a.b(position, count);
    }

    @Override
    public void d(int position, int count) {
        a.a(position, count);
    }

}
