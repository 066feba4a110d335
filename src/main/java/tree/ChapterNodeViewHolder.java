/*
 * Builds the row view for one ChapterNode in the title tree: the title and page label with digits
 * converted, an icon, a heading style for id "1", a highlight over the searched text, and a right
 * padding that grows with depth. toggle swaps the folder icon when the row is expanded or
 * collapsed.
 */
package tree;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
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

public class ChapterNodeViewHolder extends TreeNode.BaseNodeViewHolder<ChapterNode> {
    public TextView tvValue;
    private TextView tvPage;
    private ImageView iconView;
    private Context mContext;

    public ChapterNodeViewHolder(Context context) {
        super(context);
        mContext=context;

    }

    @Override
    public View createNodeView(TreeNode node, ChapterNode value) {
        // Without a context no view is built and null is returned. The same happens when the
        // layout has no title view.
        View view=null;
        if(mContext!=null)
        {
            view= LayoutInflater.from(mContext).inflate(R.layout.layout_icon_node, null, false);
            tvValue = (TextView) view.findViewById(R.id.node_value);
            if(tvValue!=null) {
                tvValue.setText(G.toPersianDigits(value.title));
                tvValue.setTypeface(G.bodyFont);
                tvPage = (TextView) view.findViewById(R.id.node_value_page);
                tvPage.setText(G.toPersianDigits(value.page));
                tvPage.setTypeface(G.bodyFont);

                iconView = ((ImageView) view.findViewById(R.id.icon));
                iconView.setBackgroundResource(value.iconRes);

                WindowManager windowManager = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();

                // A title id of "1" marks a heading row, which is centered, bold and without
                // an icon.
                if (value.titleId.equals("1")) {
                    (iconView).setVisibility(View.GONE);
                    tvValue.setGravity(Gravity.CENTER);
                    tvValue.setTypeface(G.bodyFont,Typeface.BOLD);
                } else {
                    (iconView).setVisibility(View.VISIBLE);
                    tvValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    tvValue.setTypeface(G.bodyFont,Typeface.NORMAL);
                }
                // The span covers the first place in the title where searchText occurs. An empty
                // searchText is found at index 0 and gives an empty span.
                SpannableString spanString = new SpannableString(tvValue.getText());
                // highlight the searched text in the title
                if (value.title.indexOf(value.searchText) >= 0) {
                    spanString.setSpan(new BackgroundColorSpan(Color.parseColor("#ffcb05")), value.title.indexOf(value.searchText), value.title.indexOf(value.searchText) + value.searchText.length(), spanString.SPAN_INCLUSIVE_INCLUSIVE);
                }
                tvValue.setText(spanString);

                // indent by tree depth
                int depth=value.depth;
                // The right padding is a twentieth of the display width per depth level, plus 20,
                // with the integer division done first: on a 1080 px display, depth 2 gives 54 * 2
                // + 20 = 128.
                view.setPadding(10, 10, display.getWidth() / 20*depth + 20,10);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

            }}
        return view;
    }

    @Override
    public void toggle(boolean active) {
        // Only rows whose page label shows no text, which are the folders, change icon; page rows
        // keep theirs.
        if(tvPage.getText().toString().length()<1){
        if (active) {
            iconView.setBackgroundResource(R.drawable.folder_file);
        } else {
            iconView.setBackgroundResource(R.drawable.folder_close);
        }}
    }
}
