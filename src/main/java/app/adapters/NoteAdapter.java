/*
 * Shows a book's saved highlights as cards. Each IndexedText becomes a NoteHolder that shows its
 * page number and its text, converted from the book's own tags to HTML. The book id and database
 * helper are kept on the adapter so that NoteOpenListener, created for each card on bind, can
 * record the page and reopen the book. The constructor's list is held by reference and changed by
 * insertItem and clearItems.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

public class NoteAdapter extends RecyclerView.Adapter
{
	private ArrayList<HelperClass.IndexedText> items = new ArrayList<>();
	Activity activity;
	public String bookId;
	HelperClass.AppDatabaseHelper bookDb;
	public NoteAdapter(Activity context, ArrayList<HelperClass.IndexedText> list, String id)
	{
		activity = context;
		items = list;
		bookId = id;
		bookDb = new HelperClass.AppDatabaseHelper(activity);
	}
	/**
	 * Returns null instead of throwing for an index outside 0..size-1.
	 */
	public HelperClass.IndexedText getItem(int position)
	{
		if (position < items.size() && position >= 0)
			return items.get(position);
		else
			return null;
	}
	public NoteHolder createItemHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fev_item, parent, false);
		return new NoteHolder(this, view);
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return createItemHolder(parent, viewType);
	}
	public void clearItems()
	{
		// Removes rows from the front one at a time with a removal notice for each, so the view
		// gets one event per row instead of a single full refresh. An empty list does nothing.
		while(items.size() > 0)
		{
			items.remove(0);
			notifyItemRemoved(0);
		}
	}
	public  void insertItem(int position, HelperClass.IndexedText book) {
		items.add(position, book);
		this.notifyItemInserted(position);
	}
	/**
	 * Tag order matters in the chain below. "<hr/>" is normalised to "<hr />" before that form
	 * becomes an underline. The PageTag patterns run before the digit swap because \d matches only
	 * ASCII digits, so markers such as <PageTag>12</PageTag> are removed while their digits are
	 * still ASCII.
	 */
	public void bindItem(NoteHolder holder, int position)
	{
		HelperClass.IndexedText note = items.get(position);
		holder.highlightPage.setText(G.toPersianDigits(note.position+""));
		// The note view is hidden on every bind; only the highlight and its page are shown.
		holder.noteText.setVisibility(View.GONE);
		// With null text the highlight view is cleared.
		if (note.text != null)
		{
			// Turn the book's markup tags into HTML and the digits into Persian ones
			String html = note.text.replace("</ParagraphTag>", "<br>").replace("<ParagraphTag>", "").replace("<hr/>","<hr />")
					.replace("<hr />","______________________________<br>")
					.replace("</PavaraghTag>", "<br>").replace("<PavaraghTag>", "")
					.replace("<UnderTitleTag1>", "<b><font color =\"#0049c3\" >").replace("</UnderTitleTag1>", "</font></b><br>")
					.replace("<UnderTitleTag2>", "<b><font color =\"#0049c3\" >").replace("</UnderTitleTag2>", "</font></b><br>")
					.replace("<UnderTitleTag3>", "<b><font color =\"#0049c3\" >").replace("</UnderTitleTag3>", "</font></b><br>")
					.replace("<UnderTitleTag4>", "<b><font color =\"#0049c3\" >").replace("</UnderTitleTag4>", "</font></b><br>")
					.replace("<TitleTag>", "<b><font color =\"#0049c3\" >").replace("</TitleTag>", "</font></b><br>")
					.replace("<QuranTag>", "<b><font color =\"#095509\" >").replace("</QuranTag>", "</font></b>")
					.replace("<HadithTag>", "<b><font color =\"#523703\" >").replace("</HadithTag>", "</font></b>")
					.replace("<BeinMesra>", "&ensp;&ensp;&ensp;&ensp;&ensp;")
					.replace("<SherTag>", "<br><font color =\"#0049c3\" >").replace("</SherTag>", "</font><br>")
					.replaceAll("\\<PageTag\\>\\d*\\<\\/PageTag\\>", "").replaceAll("<PageTag>\\s*\\d*\\s*</PageTag>", "")
					.replace("1", "\u06f1").replace("2", "\u06f2")
					.replace("3", "\u06f3").replace("4", "\u06f4").replace("5", "\u06f5").replace("6", "\u06f6").replace("7", "\u06f7")
					.replace("8", "\u06f8").replace("9", "\u06f9").replace("0", "\u06f0");
			// Html.fromHtml turns the rewritten markup into styled text, and SPANNABLE keeps it as
			// a spannable buffer.
			holder.highlightText.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);
		}
		else
			holder.highlightText.setText("");
		holder.card.setCardBackgroundColor(Color.WHITE);
		holder.noteTop.setBackgroundColor(Color.WHITE);
		holder.root.setOnClickListener(new NoteOpenListener(this, note));
	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		bindItem((NoteHolder) holder, position);
	}
	@Override
	public int getItemCount()
	{
		return items.size();
	}
	public void release(){
	}
}
