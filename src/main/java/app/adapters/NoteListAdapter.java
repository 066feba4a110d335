/*
 * Lists a book's highlights and notes as cards and marks the first match of the search query in
 * each. bindNote fills a NoteViewHolder from a HighliteInfo; a highlight with empty text is
 * rebuilt by renderNoteText from the page stored in BookDatabase and saved through dbHelper, so
 * later binds reuse it. Card colors come from dbHelper by server id, and tapping a card hands the
 * note to NoteClickListener, which stores the page as the book's last page and opens the reader.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

import HelperClass.AppDatabaseHelper;
import HelperClass.BookDatabase;
import HelperClass.HighliteInfo;

public class NoteListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference from the constructor, so insertNote and clear also change the caller's
     * list.
     */
    private ArrayList<HighliteInfo> notes = new ArrayList();
    Activity activity;
    AppDatabaseHelper dbHelper;
    /**
     * Must not be null, since bindNote calls indexOf with it; an empty query matches at 0 and
     * marks nothing.
     */
    public String query;
    public String bookId;

    /**
     * Out-of-range positions, negative ones included, give null.
     */
    public HighliteInfo getNote(int pos) {
        HighliteInfo item = null;
        if (pos < notes.size() && pos >= 0) {
            item = notes.get(pos);
        }
        return item;
    }

    public NoteListAdapter(Activity activity, ArrayList<HighliteInfo> notes, String query, String bookId) {
        this.activity = activity;
        this.notes = notes;
        this.query = query;
        this.bookId = bookId;
        dbHelper = new AppDatabaseHelper(activity);
    }

    public NoteViewHolder createNoteViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.note_item, parent, false);
        return new NoteViewHolder(this, view);
    }


    /**
     * Removes from the front one at a time, sending one removal notice per note instead of a full
     * refresh.
     */
    public void clear() {
        while (notes.size() > 0) {
            notes.remove(0);
            notifyItemRemoved(0);
        }
    }

    public void insertNote(int index, HighliteInfo note) {
        notes.add(index, note);
        notifyItemInserted(index);
    }

    /**
     * Rebuilds a highlight's text that was never cached: it renders the page at note.pageNumber as HTML,
     * then takes chars startIndex..endIndex of the plain result. The result is saved through updateHighlite, so
     * later binds skip this step.
     */
    public void renderNoteText(HighliteInfo note, TextView tv) {
        String text;
        BookDatabase.open(G.appContext);
        // Raw text of the page the highlight sits on, still holding the book's own markup tags.
        text = BookDatabase.getContentText(note.bookId, "" + note.pageNumber);
        // The book's tags become HTML the renderer understands: paragraph ends turn into <br>,
        // titles bold blue, Quran text bold green, hadith bold brown, and verse blocks are set off
        // by breaks.
        text = text.replace("</ParagraphTag>", "<br>");
        text = text.replace("<ParagraphTag>", "<br>");
        text = text.replace("<hr/>", "<hr />");
        text = text.replace("<hr />", "______________________________<br>");
        text = text.replace("</PavaraghTag>", "<br>");
        text = text.replace("<PavaraghTag>", "");
        text = text.replace("<UnderTitleTag1>", "<b><font color =\"#0049c3\" >");
        text = text.replace("</UnderTitleTag1>", "</font></b><br>");
        text = text.replace("<UnderTitleTag2>", "<b><font color =\"#0049c3\" >");
        text = text.replace("</UnderTitleTag2>", "</font></b><br>");
        text = text.replace("<UnderTitleTag3>", "<b><font color =\"#0049c3\" >");
        text = text.replace("</UnderTitleTag3>", "</font></b><br>");
        text = text.replace("<UnderTitleTag4>", "<b><font color =\"#0049c3\" >");
        text = text.replace("</UnderTitleTag4>", "</font></b><br>");
        text = text.replace("<TitleTag>", "<b><font color =\"#0049c3\" >");
        text = text.replace("</TitleTag>", "</font></b><br>");
        text = text.replace("<QuranTag>", "<b><font color =\"#095509\" >");
        text = text.replace("</QuranTag>", "</font></b>");
        text = text.replace("<HadithTag>", "<b><font color =\"#523703\" >");
        text = text.replace("</HadithTag>", "</font></b>");
        text = text.replace("<BeinMesra>", "&ensp;&ensp;&ensp;&ensp;&ensp;");
        text = text.replace("<SherTag>", "<br><font color =\"#0049c3\" >");
        text = text.replace("</SherTag>", "</font><br>");
        // Page-number markers are dropped together with their digits; the second pattern also
        // allows spaces inside the tag.
        text = text.replaceAll("\\<PageTag\\>\\d*\\<\\/PageTag\\>", "");
        text = text.replaceAll("<PageTag>\\s*\\d*\\s*</PageTag>", "");

        // Digits are made Persian before rendering, so the start/end offsets count characters of the
        // shown text.
        text = text.replace("1", "۱");
        text = text.replace("2", "۲");
        text = text.replace("3", "۳");
        text = text.replace("4", "۴");
        text = text.replace("5", "۵");
        text = text.replace("6", "۶");
        text = text.replace("7", "۷");
        text = text.replace("8", "۸");
        text = text.replace("9", "۹");
        text = text.replace("0", "۰");
        // Each loop repeats because one replaceAll pass can leave a pair behind: "<br><br><br>"
        // becomes "<br><br>" after one pass and "<br>" after the next.
        while (text.indexOf("<br> <br>") >= 0) {
            text = text.replaceAll("<br> <br>", "<br>");
        }
        while (text.indexOf("<br>  <br>") >= 0) {
            text = text.replaceAll("<br>  <br>", "<br>");
        }
        while (text.indexOf("<br>   <br>") >= 0) {
            text = text.replaceAll("<br>   <br>", "<br>");
        }
        while (text.indexOf("<br><br>") >= 0) {
            text = text.replaceAll("<br><br>", "<br>");
        }
        // One leading <br>, four characters long, is cut so the text does not start with a blank
        // line.
        if (text.indexOf("<br>") == 0) {
            text = text.substring(4);
        }
        // A throwaway TextView renders the HTML; startIndex and endIndex are offsets into its
        // plain text.
        TextView rendered = new TextView(activity);
        rendered.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
        // startIndex must not exceed endIndex, and endIndex must not exceed the rendered length,
        // or substring throws.
        note.text = rendered.getText().toString().substring(note.startIndex, note.endIndex);
        dbHelper.updateHighlite(note);
        tv.setText(note.text);
    }

    public void bindNote(NoteViewHolder holder, int position) {
        final HighliteInfo note = notes.get(position);
        holder.highlightText.setText(note.text);
        holder.pageText.setText(G.toPersianDigits("" + note.pageNumber));
        // Empty text means the highlight was never cached, so it is rebuilt, saved and shown here.
        if (note.text.length() < 1) {
            renderNoteText(note, holder.highlightText);
        }
        // Made visible first because a recycled holder may still have it hidden from an earlier
        // note without text.
        holder.noteText.setVisibility(View.VISIBLE);
        if (note.note.length() > 0) {
            holder.noteText.setText(G.toPersianDigits(note.note));
        } else {
            holder.noteText.setVisibility(View.GONE);
        }
        // The color string from getColorByServerId must be one Color.parseColor accepts, or
        // binding throws.
        holder.topLayout.setBackgroundColor(Color.parseColor(dbHelper.getColorByServerId(note.color)));
        holder.card.setCardBackgroundColor(Color.parseColor(dbHelper.getColorByServerId(note.color)));
        holder.root.setOnClickListener(new NoteClickListener(this, note));
        // Only the first match is marked, and matching is case-sensitive: with text "a note on
        // light" and query "light" the span covers 10 to 15.
        Spannable highlightSpan = new SpannableString(holder.highlightText.getText());
        String highlightString = holder.highlightText.getText().toString();
        if (highlightString.indexOf(query) >= 0)
            highlightSpan.setSpan(new BackgroundColorSpan(Color.parseColor("#ffcb05")), highlightString.indexOf(query), highlightString.indexOf(query) + query.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.highlightText.setText(highlightSpan);

        Spannable noteSpan = new SpannableString(holder.noteText.getText());
        String noteString = holder.noteText.getText().toString();
        if (noteString.indexOf(query) >= 0)
            noteSpan.setSpan(new BackgroundColorSpan(Color.parseColor("#ffcb05")), noteString.indexOf(query), noteString.indexOf(query) + query.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.noteText.setText(noteSpan);
    }

    public void refresh() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNoteViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNote((NoteViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }
}
