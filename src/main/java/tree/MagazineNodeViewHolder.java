/*
 * Builds tree rows for MagazineNode values: an icon and the title with digits converted, shown as
 * a centered bold heading without an icon when the id is "1". Rows take the full display width and
 * use fixed padding whatever their depth, and toggle swaps the folder icon on every row.
 */
package tree;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.unnamed.b.atv.model.TreeNode;

public class MagazineNodeViewHolder extends TreeNode.BaseNodeViewHolder {
    public TextView valueView;
    private ImageView iconView;
    private Context mContext;

    public MagazineNodeViewHolder(Context context) {
        super(context);
        mContext=context;

    }

    /**
     * Returns null when there is no context or the layout has no node_value view.
     */
    public View buildView(TreeNode node,MagazineNode value) {
        View view=null;
        if(mContext!=null)
        {
            view= LayoutInflater.from(mContext).inflate(R.layout.layout_magezin_node, null, true);
            valueView = (TextView) view.findViewById(R.id.node_value);
            if(valueView!=null) {
                valueView.setText(G.toPersianDigits(value.title));
                valueView.setTypeface(G.bodyFont);

                iconView = ((ImageView) view.findViewById(R.id.icon));
                iconView.setBackgroundResource(value.iconRes);

                // A title id of "1" marks a heading row, which is centered, bold and without
                // an icon.
                if (value.titleId.equals("1")) {
                    (iconView).setVisibility(View.GONE);
                    valueView.setGravity(Gravity.CENTER);
                    valueView.setTypeface(G.bodyFont,Typeface.BOLD);
                } else {
                    (iconView).setVisibility(View.VISIBLE);
                    valueView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    valueView.setTypeface(G.bodyFont,Typeface.NORMAL);
                }

                WindowManager windowManager = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                view.setPadding(10, 10, 20,10);
                // The width is the display's whole width in pixels, and the height wraps the
                // content.
                view.setLayoutParams(new ViewGroup.LayoutParams(display.getWidth(),ViewGroup.LayoutParams.WRAP_CONTENT));

            }}
        return view;
    }

    @Override
    public View createNodeView(TreeNode node, Object value) {
        // value must be a MagazineNode, or the cast throws ClassCastException.
        return buildView(node, (MagazineNode)value);
    }


    @Override
    public void toggle(boolean active) {
        // No row is exempted here, unlike ChapterNodeViewHolder, which checks for an empty page
        // label.
        if (active) {
            iconView.setBackgroundResource(R.drawable.folder_file);
        } else {
            iconView.setBackgroundResource(R.drawable.folder_close);
        }
    }
}
