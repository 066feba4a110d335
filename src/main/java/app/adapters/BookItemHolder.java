/*
 * Holds the views of one book row for AboutBookAdapter. It looks up every text field, image,
 * button, bar and layout once, so later binding code reuses them instead of searching the layout
 * again. It also applies the app's body font to the text.
 */
package app.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class BookItemHolder extends BaseHolder {

	/**
	 * This is the same object as the adapter passed to BaseHolder, kept here under this class's
	 * own type.
	 */
	final AboutBookAdapter adapter;
	protected TextView name, nevisande, price, nasher;
	/**
	 * This is the view that ScrollRunnable scrolls all the way to the right.
	 */
	protected HorizontalScrollView scrollView;
	protected LinearLayout nevisandes;
	protected ImageView image, pdfIcon, cancelBt;
	protected Button buy_bt, sample_bt;
	protected RatingBar rating;
	protected ProgressBar progress;
	protected LinearLayout ll;
	protected TextView commentTv;

	public BookItemHolder(AboutBookAdapter adapter, View itemView) {
		super(adapter, itemView);
		this.adapter = adapter;
		name = (TextView) itemView.findViewById(R.id.book_name);
		nevisande = (TextView) itemView.findViewById(R.id.nevisande);
		nevisandes = (LinearLayout) itemView.findViewById(R.id.book_nevisandes);
		scrollView = (HorizontalScrollView) itemView.findViewById(R.id.scrool);
		nasher = (TextView) itemView.findViewById(R.id.book_nasher);
		price = (TextView) itemView.findViewById(R.id.book_price);
		commentTv = (TextView) itemView.findViewById(R.id.comment_number);
		image = (ImageView) itemView.findViewById(R.id.book_image);
		pdfIcon = (ImageView) itemView.findViewById(R.id.pdf_icon);
		buy_bt = (Button) itemView.findViewById(R.id.buy);
		sample_bt = (Button) itemView.findViewById(R.id.sample);
		rating = (RatingBar) itemView.findViewById(R.id.comment_rate);
		// The rating bar and comment count start out GONE, so they stay off screen unless other
		// code makes them visible again.
		rating.setVisibility(View.GONE);
		progress = (ProgressBar) itemView.findViewById(R.id.progress);
		cancelBt = (ImageView) itemView.findViewById(R.id.cancel_now);
		ll = (LinearLayout) itemView.findViewById(R.id.ll);

		// Only the text views and buttons get G.bodyFont; the images, bars and layouts take no
		// typeface.
		name.setTypeface(G.bodyFont);
		nevisande.setTypeface(G.bodyFont);
		price.setTypeface(G.bodyFont);
		nasher.setTypeface(G.bodyFont);
		buy_bt.setTypeface(G.bodyFont);
		sample_bt.setTypeface(G.bodyFont);
		commentTv.setTypeface(G.bodyFont);
		commentTv.setVisibility(View.GONE);
	}
}
