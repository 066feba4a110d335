package com.a.a;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.a.a.d.b.f;
import com.a.a.e.e;
import com.a.a.e.i;
import com.a.a.e.j;

import java.io.File;
import java.net.URL;
import java.util.UUID;

/**
 * Hands out typed request builders and pauses, resumes or forwards to requestTracker when
 * lifecycle calls g(), h() and i().
 */
public class RequestManager implements j {

    private final com.a.a.e.p treeNode;
    final com.a.a.e.q requestTracker;
    final i lifecycle;
    final Context appContext;
    final n glide;
    final ag requestBuilderFactory;
    ac requestListener;

    public RequestManager(Context context, i lifecycle, com.a.a.e.p treeNode) {
        this(context, lifecycle, treeNode, new com.a.a.e.q(), new e());
    }

    /**
     * The public constructor supplies a new q and e; this one accepts them from the caller.
     */
    RequestManager(Context context, final i lifecycle, com.a.a.e.p treeNode,
                   com.a.a.e.q requestTracker, e factory) {
        // Only the application context is kept, so no activity context outlives its screen through
        // this manager.
        this.appContext = context.getApplicationContext();
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.requestTracker = requestTracker;
        this.glide = n.b(context);
        this.requestBuilderFactory = new ag(this);

        com.a.a.e.c_2 connectivityMonitor = factory.a(context, new ah(requestTracker));

        // Depending on the current thread, adding this lifecycle listener is posted to the main looper.
        if (com.a.a.j.i.d()) {
            // When posted, lifecycle events that arrive before the post runs are not delivered to
            // this manager.
            new Handler(Looper.getMainLooper()).post(new ab(this, lifecycle));
        } else {
            lifecycle.a(this);
        }
        // The connectivity monitor is registered at once on the calling thread, even when this
        // manager's own registration is posted.
        lifecycle.a(connectivityMonitor);
    }

    /**
     * Returns a request builder to load the given {@link String}.
     *
     * @see #fromString()
     */
    public g_2<String> load(String string) {
        return (g_2<String>) fromString().a(string);
    }

    /**
     * Returns a request builder to load the given {@link android.net.Uri}.
     *
     * @see #fromUri()
     */
    public g_2<Uri> load(Uri uri) {
        return (g_2<Uri>) fromUri().a(uri);
    }

    /**
     * Returns a request builder to load the given {@link File}.
     *
     * @see #fromFile()
     */
    public g_2<File> load(File file) {
        return (g_2<File>) fromFile().a(file);
    }

    /**
     * Returns a request builder to load the given resource id.
     *
     * @see #fromResource()
     */
    public g_2<Integer> load(Integer resourceId) {
        return (g_2<Integer>) fromResource().a(resourceId);
    }

    /**
     * Returns a request builder to load the given {@link java.net.URL}.
     *
     * @see #fromUrl()
     */
    @Deprecated
    public g_2<URL> load(final URL url) {
        return (g_2<URL>) fromUrl().a(url);
    }

    /**
     * Returns a request builder to load the given byte array.
     *
     * @see #fromBytes()
     */
    public g_2<byte[]> load(byte[] model) {
        return (g_2<byte[]>) fromBytes().a(model);
    }

    /**
     * Returns a request builder to load the given byte array, keyed by the given id.
     *
     * @see #fromBytes()
     */
    @Deprecated
    public g_2<byte[]> load(byte[] model, String id) {
        return (g_2<byte[]>) load(model).a(new com.a.a.i.d_2(id));
    }

    @SuppressWarnings("unchecked")
    private <T> g_2<T> loadGeneric(Class<T> modelClass) {
        com.a.a.d.c.s streamModelLoader =
                n.a(modelClass, appContext);
        com.a.a.d.c.s fileDescriptorModelLoader =
                n.b(modelClass, appContext);
        // Only a non-null class with neither loader registered is rejected. A null class (from
        // load(null)) goes on with whatever loaders came back.
        if (modelClass != null && streamModelLoader == null && fileDescriptorModelLoader == null) {
            throw new IllegalArgumentException("Unknown type " + modelClass + ". You must provide a"
                    + " Model of a type for which there is a"
                    + " registered ModelLoader, if you are using a custom model, you must first call"
                    + " Glide#register with a ModelLoaderFactory for your custom model class");
        }

        return requestBuilderFactory.a(
                new g_2<>(modelClass, streamModelLoader, fileDescriptorModelLoader, appContext,
                        glide, requestTracker, lifecycle, requestBuilderFactory));
    }

    /**
     * Returns a request builder to load the given model, using the model's own class.
     *
     * @param model The model representing the image to be loaded.
     * @param <T>   The type of the model.
     */
    @SuppressWarnings("unchecked")
    public <T> g_2<T> load(T model) {
        return (g_2<T>) ((g_2<T>) loadGeneric((Class<T>) classOf(model)))
                .a(model);
    }

    /**
     * Returns a new request builder for models of the given {@link Class}.
     */
    public <T> g_2<T> load(Class<T> modelClass) {
        return loadGeneric(modelClass);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static <T> Class<T> classOf(T model) {
        // A null model yields a null class, which loadGeneric lets past its unknown-type check.
        return (model != null) ? (Class<T>) model.getClass() : null;
    }

    /**
     * Returns a new request builder that uses the given model loader and data class.
     */
    public <A, T> ad<A, T> buildModelType(com.a.a.d.c.s<A, T> modelLoader,
                                          Class<T> dataClass) {
        return new ad<>(this, modelLoader, dataClass);
    }

    public af<byte[]> asBytes(com.a.a.d.c.b.e decoder) {
        return new af<>(this, decoder);
    }

    public <T> af<T> asModel(com.a.a.d.c.b.i<T> decoder) {
        return new af<>(this, decoder);
    }

    public <T> ai<T> asTarget(com.a.a.d.c.a.c_2<T> target) {
        return new ai<>(this, target);
    }

    /**
     * Returns a request builder for the given MediaStore uri.
     *
     * @see #fromMediaStore()
     */
    public g_2<Uri> loadFromMediaStore(Uri uri) {
        return (g_2<Uri>) fromMediaStore().a(uri);
    }

    /**
     * Returns true if this request manager's requests are paused.
     *
     * @see #pauseRequests()
     * @see #resumeRequests()
     */
    public boolean isPaused() {
        com.a.a.j.i.a();
        return requestTracker.a();
    }

    public void pauseRequests() {
        com.a.a.j.i.a();
        requestTracker.b();
    }

    /**
     * Pauses requests of this manager and of every manager reported by its tree node.
     */
    public void pauseRequestsRecursive() {
        com.a.a.j.i.a();
        pauseRequests();
        for (RequestManager requestManager : treeNode.a()) {
            requestManager.pauseRequests();
        }
    }

    public void resumeRequests() {
        com.a.a.j.i.a();
        requestTracker.c();
    }

    /**
     * Resumes requests of this manager and of every manager reported by its tree node.
     */
    public void resumeRequestsRecursive() {
        com.a.a.j.i.a();
        resumeRequests();
        for (RequestManager requestManager : treeNode.a()) {
            requestManager.resumeRequests();
        }
    }

    public void clearMemory() {
        glide.k();
    }

    /**
     * @param level The memory pressure level as defined in {@link android.content.ComponentCallbacks2}.
     */
    public void trimMemory(int level) {
        glide.a(level);
    }

    public void setRequestListener(ac requestListener) {
        this.requestListener = requestListener;
    }

    /**
     * Returns a request builder for the given MediaStore uri, signed with the given mime type,
     * modification date and orientation.
     */
    @Deprecated
    public g_2<Uri> load(Uri uri,
                         String normalizedMimeType, long modifiedDate, int orientation) {
        com.a.a.i.c_2 signature = new com.a.a.i.c_2(normalizedMimeType,
                modifiedDate, orientation);
        g_2<Uri> result = loadFromMediaStore(uri);
        return (g_2<Uri>) result.a(signature);
    }

    /**
     * Reached through the j interface after lifecycle.a(this) registers this manager; resumes
     * paused requests.
     */
    @Override
    public void g() {
        resumeRequests();
    }

    /**
     * Lifecycle counterpart of g(): pauses this manager's requests only, not those reported by
     * treeNode.
     */
    @Override
    public void h() {
        pauseRequests();
    }

    /**
     * Lifecycle callback that forwards to requestTracker.d().
     */
    @Override
    public void i() {
        requestTracker.d();
    }

    /**
     * Returns a request builder for {@link String} models.
     */
    public g_2<String> fromString() {
        return loadGeneric(String.class);
    }

    /**
     * Returns a request builder for {@link Uri} models.
     */
    public g_2<Uri> fromUri() {
        return loadGeneric(Uri.class);
    }

    /**
     * Returns a request builder for MediaStore {@link Uri} models.
     */
    public g_2<Uri> fromMediaStore() {
        // Unlike loadGeneric, the first loader slot gets d_2 wrapping the plain Uri loader instead
        // of that loader itself.
        com.a.a.d.c.s uriStreamModelLoader =
                n.a(Uri.class, appContext);

        com.a.a.d.c.b.d_2 fileDescriptorModelLoader =
                new com.a.a.d.c.b.d_2(appContext, uriStreamModelLoader);

        com.a.a.d.c.s mediaStoreFileDescriptorModelLoader =
                n.b(Uri.class, appContext);

        return requestBuilderFactory.a(
                new g_2<>(Uri.class, fileDescriptorModelLoader,
                        mediaStoreFileDescriptorModelLoader, appContext, glide, requestTracker, lifecycle,
                        requestBuilderFactory));
    }

    /**
     * Returns a request builder for {@link File} models.
     */
    public g_2<File> fromFile() {
        return loadGeneric(File.class);
    }

    /**
     * Returns a request builder for resource ids, resolved with the application context.
     */
    public g_2<Integer> fromResource() {
        return (g_2<Integer>) loadGeneric(Integer.class).a(com.a.a.i.a_2.a(appContext));
    }

    /**
     * Returns a request builder for {@link URL} models.
     */
    @Deprecated
    public g_2<URL> fromUrl() {
        return loadGeneric(URL.class);
    }

    /**
     * Returns a request builder for byte array models, each signed with a random id and
     * without disk caching.
     */
    public g_2<byte[]> fromBytes() {
        // The id is random per call, so loading the same byte array twice produces two different
        // signatures.
        return (g_2<byte[]>) loadGeneric(byte[].class)
                .a(new com.a.a.i.d_2(UUID.randomUUID().toString()))
                .a(f.NONE)
                .a(true);
    }
}
