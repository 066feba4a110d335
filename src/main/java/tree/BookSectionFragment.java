/*
 * Shows one section of a book's lists, chosen by the section number in its arguments: 2 is a
 * searchable tree of the book's titles, 1 lists favourite pages, 0 lists highlights matching a
 * word, and 4 lists extra texts by one of four categories. addNodes builds the title tree from
 * BookDatabase, filterNodes prunes it, and an AndroidTreeView shows it, with click listeners that
 * open a page in Showbook or load and expand a folder. Sections 2 and 0 store a listener in the
 * static searchCallback, so later queries update the list of whichever of those fragments created
 * its view last.
 */
package tree;

import HelperClass.AppDatabaseHelper;
import HelperClass.BookDatabase;
import HelperClass.BookRecord;
import HelperClass.HighliteInfo;
import HelperClass.IndexedText;
import HelperClass.SearchCallback;
import HelperClass.TextListener;

import app.adapters.NoteAdapter;
import app.adapters.NoteListAdapter;
import app.adapters.SearchResultAdapter;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.elviro.rahtoshemoharam96kh.activitys.Lists;
import com.elviro.rahtoshemoharam96kh.activitys.Showbook;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;

/**
 * Every method reads the book id from the arguments set by newInstance. The optional "word"
 * argument is not set there, so without it getString returns null.
 */
public class BookSectionFragment extends Fragment {
    private static final String SECTION_KEY = "section_number";
    public NestedScrollView rootScroll;
    public LinearLayout emptyView;
    public AndroidTreeView treeView;
    public TreeNode rootNode;
    public ProgressBar progressBar;
    AppDatabaseHelper dbHelper;
    ArrayList<String> titles = new ArrayList<String>();
    ArrayList<String> pageTitles = new ArrayList<String>();
    ArrayList<String> pageTexts = new ArrayList<String>();
    ArrayList<String> notes = new ArrayList<String>();
    ArrayList<String> links = new ArrayList<String>();
    int sectionNumber =1;
    public static TextListener noteCallback;
    /**
     * This field is static, so each newly created section 0 or 2 fragment replaces the listener
     * left by the one before.
     */
    public static SearchCallback searchCallback;
    public static BookSectionFragment newInstance(int sectionNumber,String book_id){
        BookSectionFragment bookSectionFragment = new BookSectionFragment();
        Bundle args = new Bundle();
        args.putInt(SECTION_KEY, sectionNumber);
        args.putString("book_id", book_id);
        bookSectionFragment.setArguments(args);
        return bookSectionFragment;
    }
    /**
     * Rows with a title id of "0" open their page, while the other rows expand on demand.
     */
    TreeNode.TreeNodeClickListener clickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {
            // The host activity must be Lists; the cast fails otherwise, and hideMenu is called on
            // it.
            Lists main = (Lists) getActivity();
            // For folder rows titleId holds the title's own id, so the value "0" tells the kinds
            // apart.
            if (((ChapterNode) value).titleId.equals("0")) {
                // A page row with an empty page does nothing. Otherwise the page is saved as the
                // book's last page before Showbook is started with parent "1".
                if (((ChapterNode) value).page.length() > 0) {
                        dbHelper.setLastPage(((ChapterNode) value).page, getArguments().getString("book_id"));
                        Intent i = new Intent(main, Showbook.class);
                        i.putExtra("book_id", getArguments().getString("book_id"));
                        i.putExtra("parent", "1");
                        i.putExtra("page", ((ChapterNode) value).page);
                        i.setFlags(i.FLAG_ACTIVITY_CLEAR_TOP);
                        main.startActivity(i);
                    main.hideMenu();
                }
            } else {
                // Collapsing removes every child, iterating over a copy because removeNode changes
                // the child list. The node is then a leaf again, so the next expand reloads its
                // children from the database.
                if (node.isExpanded())
                    { for (TreeNode child : new ArrayList<TreeNode>(node.getChildren())) treeView.removeNode(child); treeView.collapseNode(node); }
                else {
                    int depth=((ChapterNode) value).depth;
                    BookDatabase.open(G.appContext);
                   // Only an empty folder is filled. A folder built during a search already holds
                   // its whole subtree from addNodes, so it is just expanded.
                   if(node.isLeaf())
                       addNodes(null,node, ((ChapterNode) value).titleId, depth + 1);

                    treeView.expandNode(node);
                }

            }

        }
    };
    /**
     * A long press loads a leaf's children the way a click does, but at the pressed row's depth
     * plus 4 rather than plus 1, which widens their indent. It never collapses a row.
     */
    TreeNode.TreeNodeLongClickListener longClickListener = new TreeNode.TreeNodeLongClickListener() {
        @Override
        public boolean onLongClick(TreeNode node, Object value) {
            int depth=((ChapterNode) value).depth+3;
            BookDatabase.open(G.appContext);

           if(node.isLeaf()) addNodes(null,node, ((ChapterNode) value).titleId, depth + 1);

            treeView.expandNode(node);

            return false;
        }
    };

    /**
     * Builds rows for the titles whose parent is parentTitle, reading id, text and page from
     * columns t1, t2 and t5. Folder rows recurse at depth + 1, so a call from parent "" loads the
     * whole tree and makes one extra hasChildTitles query per title. An empty result adds nothing,
     * and the cursor is still closed.
     */
    public void addNodes(SQLiteDatabase db,TreeNode root, String parentTitle, int depth) {
        BookDatabase.open(G.appContext);
        Cursor cursor = BookDatabase.queryTitles(getArguments().getString("book_id"), parentTitle);
        if (cursor.getCount() != 0) {
            if (cursor.moveToFirst()) {
                do {
                    String titleId = cursor.getString(cursor.getColumnIndex("t1"));
                    String title =  cursor.getString(cursor.getColumnIndex("t2"));
                  String page=cursor.getString(cursor.getColumnIndex("t5"));

                    // titles that have child titles become folders
                    if (hasChildTitles( db, getArguments().getString("book_id"), titleId)) {

                        // Folder rows keep their id in the titleId field and leave the page
                        // empty.
                        TreeNode folder = new TreeNode(new ChapterNode(R.drawable.folder_close, title, "", depth, titleId));
                        addNodes( db, folder, titleId, depth + 1);
                        root.addChild(folder);
                    }
                    else {
                        root.addChild(new TreeNode(new ChapterNode(R.drawable.file_page, title, page, depth, "0")));
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
    }
    /**
     * Shows the progress bar, clears the scroll view and rebuilds the title tree for word one
     * second later, on a Handler of the calling thread. Each call posts its own rebuild, so the
     * last rebuild to run decides what is shown.
     */
    public void search(String word)
    {
        TreeNode root = new TreeNode(new ChapterNode(0, "", "", 0, ""));
        progressBar.setVisibility(View.VISIBLE);
        rootScroll.removeAllViews();
      new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
              // The fragment may have been detached during the delay, and the tree cannot be built
              // without an activity.
              if (getActivity() == null) return;
              addNodes(null,root, "", 0);
              String str="";
              if(word!=null)
                  str=word;
              // A null word becomes "". The root's empty title contains "", so an empty search
              // keeps the whole tree.
              filterNodes(root,str);
              treeView=new AndroidTreeView(getActivity(), root);
              treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
              // Only the holder's class is passed to the tree view; this instance is not used
              // otherwise.
              TreeNode.BaseNodeViewHolder holder=   new ChapterNodeViewHolder(getActivity());
              treeView.setDefaultViewHolder(holder.getClass());
              treeView.setDefaultNodeClickListener(clickListener);
              treeView.setDefaultNodeLongClickListener(longClickListener);
              // Auto toggle is off, so rows expand and collapse only through clickListener, which
              // also loads or removes children.
              treeView.setUseAutoToggle(false);
              rootScroll.removeAllViews();
              rootScroll.addView(treeView.getView());
              progressBar.setVisibility(View.GONE);
          }
      },1000);

    }
    /**
     * Asks BookDatabase.hasTitle about the fragment's book and titleId; addNodes treats true as
     * meaning the title has child titles.
     */
    public boolean hasChildTitles(SQLiteDatabase  db, String book_id, String titleId) {

        BookDatabase.open(getActivity());
        return BookDatabase.hasTitle(getArguments().getString("book_id"),titleId);
    }
    /**
     * Prunes the subtree under node to rows whose title contains word, and returns whether node
     * itself should stay. A matching node keeps all its children and expands every ancestor. A
     * node that does not match checks each child recursively, removes the children that return
     * false, and stays only if some child stayed. searchText is stored on each node visited, so
     * the view holder can highlight the match.
     */
    public boolean filterNodes(TreeNode node, String word) {
        boolean ok = true;
        ((ChapterNode)node.getValue()).searchText=word;
        int i = 0;
        if (((ChapterNode)node.getValue()).title.indexOf(word) >= 0) {
            TreeNode pNode = node.getParent();
            while (pNode!=null) {
                pNode.setExpanded(true);
                pNode = pNode.getParent();
            }
        } else {
            ok = false;
            // i advances only when a child is kept, because deleteChild moves the next child into
            // slot i. For children A, B and C where only C matches, A and B are both deleted at
            // index 0, and C is then kept.
            while (i < node.getChildren().size()) {
                 if (filterNodes(node.getChildren().get(i), word)) {
                    ok = true;
                    i++;
                 } else
                    node.deleteChild(node.getChildren().get(i));
            }
        }

        return ok;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Sections 1, 0 and 4 replace this view with their own layout. Any section number not
        // handled below returns this view with nothing set up.
        View  rootView= inflater.inflate(R.layout.fragment_lists, container, false);
        dbHelper = new AppDatabaseHelper(getActivity());

        BookDatabase.open(getActivity());
        if(getArguments().getInt(SECTION_KEY)==2) {
            rootScroll = (NestedScrollView) rootView.findViewById(R.id.root);
            progressBar = (ProgressBar) rootView.findViewById(R.id.progres);
            search(getArguments().getString("word") == null ? "" : getArguments().getString("word"));
            searchCallback = new SearchListener(this);
        }
      else if (getArguments().getInt(SECTION_KEY)==1) {
            rootView= inflater.inflate(R.layout.note_list, container, false);
            RecyclerView noteView = (RecyclerView) rootView.findViewById(R.id.r_list);
            GridLayoutManager layoutManager  = new GridLayoutManager(getActivity(), 1);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            noteView.setLayoutManager(layoutManager);
            noteView.setHasFixedSize(true);
            ArrayList<IndexedText> notes = new ArrayList<IndexedText>();
            // Favourite pages are the rows in the app's pajohan.db for this book whose Metod is
            // 'add', in page order. LIKE without wildcards compares whole values and, in SQLite,
            // ignores ASCII case.
            SQLiteDatabase  db=getActivity().openOrCreateDatabase("pajohan.db", Context.MODE_PRIVATE, null);
            Cursor res = db.rawQuery("SELECT * FROM pages_fav where book_id like ? And Metod like'add' Order By page_id ASC", new String[]{String.valueOf(getArguments().getString("book_id"))});
            if (res.moveToFirst()){
                do {
                    IndexedText temp = new IndexedText();
                    // page_id must hold an integer, or Integer.valueOf throws. The text shown is
                    // the book content for that page.
                    temp.position = Integer.valueOf(res.getString(res.getColumnIndex("page_id")));
                    BookDatabase.open(getActivity());
                    temp.text=BookDatabase.getContentText(getArguments().getString("book_id"),temp.position+"");
                    notes.add(temp);
                }while (res.moveToNext());
            }
            res.close();
            db.close();
            emptyView = (LinearLayout)rootView.findViewById(R.id.empty);
            // The empty view is hidden when at least one item exists; otherwise it keeps the
            // visibility the layout gives it.
            if(notes.size()>0)
                emptyView.setVisibility(View.GONE);
            TextView emptyTxt = (TextView)rootView.findViewById(R.id.empty_txt);
                    emptyTxt.setTypeface(G.bodyFont);
                    NoteAdapter noteAdapter = new NoteAdapter(getActivity(), notes, getArguments().getString("book_id"));
            noteView.setAdapter(noteAdapter);
        }
        else if (getArguments().getInt(SECTION_KEY)==0) {
            rootView= inflater.inflate(R.layout.note_list, container, false);
            RecyclerView notelistView = (RecyclerView) rootView.findViewById(R.id.r_list);

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            notelistView.setLayoutManager(layoutManager);
            notelistView.setHasFixedSize(true);
            // Highlights are filtered by the word argument. The same word goes to the adapter,
            // with null replaced by "" there.
            ArrayList<HighliteInfo> notes = dbHelper.searchHighlites(getArguments().getString("book_id"), getArguments().getString("word"));
            NoteListAdapter h_adapter = new NoteListAdapter(getActivity(), notes, getArguments().getString("word") == null ? "" : getArguments().getString("word"), getArguments().getString("book_id"));
            notelistView.setAdapter(h_adapter);

            emptyView = (LinearLayout)rootView.findViewById(R.id.empty);
            if(notes.size()>0)
                emptyView.setVisibility(View.GONE);
            TextView emptyTxt = (TextView)rootView.findViewById(R.id.empty_txt);
            emptyTxt.setTypeface(G.bodyFont);
            // Later queries go through ListSearchListener, which rebuilds this list in place.
            searchCallback = new ListSearchListener(this, notelistView);

        }
        else if (getArguments().getInt(SECTION_KEY) ==4){
            rootView = inflater.inflate(R.layout.peyvast_list, container, false);
            Button pavaraghi = (Button)rootView.findViewById(R.id.pavaraghi);
            Button ayat = (Button)rootView.findViewById(R.id.ayat);
            Button revayat = (Button)rootView.findViewById(R.id.revayat);
            Button ashar = (Button)rootView.findViewById(R.id.ashar);
            pavaraghi.setTypeface(G.bodyFont);
            ayat.setTypeface(G.bodyFont);
            revayat.setTypeface(G.bodyFont);
            ashar.setTypeface(G.bodyFont);
            final String book_id= getArguments().getString("book_id");
            final AppDatabaseHelper mHelper = new AppDatabaseHelper(getActivity());
            // Categories "1" to "4" each have a button, which is hidden when the book has no extra
            // text of that category.
            if(!mHelper.hasExtraText(book_id,"1"))
                pavaraghi.setVisibility(View.GONE);
            if(!mHelper.hasExtraText(book_id,"2"))
                ayat.setVisibility(View.GONE);
            if(!mHelper.hasExtraText(book_id,"3"))
                revayat.setVisibility(View.GONE);
            if(!mHelper.hasExtraText(book_id,"4"))
                ashar.setVisibility(View.GONE);
            ArrayList<BookRecord> peyvast = new ArrayList<>();
            // The first visible button, in the order pavaraghi, ayat, revayat, ashar, is
            // preselected: its records fill the list, and it gets the selected look of 16 sp text
            // on #f2f2f2. With no button visible, the list starts empty.
            if(pavaraghi.getVisibility() == View.VISIBLE){
                peyvast = mHelper.getRecords(book_id,"1");
                pavaraghi.setTextSize(16);
                pavaraghi.setBackgroundColor(Color.parseColor("#f2f2f2"));
            }
            else if(ayat.getVisibility() == View.VISIBLE){
                peyvast = mHelper.getRecords(book_id,"2");
                ayat.setTextSize(16);
                ayat.setBackgroundColor(Color.parseColor("#f2f2f2"));
            }
            else if(revayat.getVisibility() == View.VISIBLE){
                peyvast = mHelper.getRecords(book_id,"3");
                revayat.setTextSize(16);
                revayat.setBackgroundColor(Color.parseColor("#f2f2f2"));
            }
            else if(ashar.getVisibility() == View.VISIBLE){
                peyvast = mHelper.getRecords(book_id,"4");
                ashar.setTextSize(16);
                ashar.setBackgroundColor(Color.parseColor("#f2f2f2"));
            }

            final RecyclerView peyvastRecycler = (RecyclerView)rootView.findViewById(R.id.r_list);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),1);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            peyvastRecycler.setLayoutManager(layoutManager);
            peyvastRecycler.setHasFixedSize(true);
            SearchResultAdapter adapter = new SearchResultAdapter(getActivity(),peyvast,"",book_id);
            peyvastRecycler.setAdapter(adapter);

            // Each button swaps in an adapter for its own category and recycles the old views. It
            // then marks itself selected and resets the other three to 14 sp text on white.
            pavaraghi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<BookRecord> peyvast = new ArrayList<>();
                    peyvast = mHelper.getRecords(book_id,"1");
                    SearchResultAdapter adapter = new SearchResultAdapter(getActivity(),peyvast,"",book_id);
                    peyvastRecycler.swapAdapter(adapter,true);
                    ((Button)view).setBackgroundColor(Color.parseColor("#f2f2f2"));
                    ((Button)view).setTextSize(16);
                    revayat.setBackgroundColor(Color.parseColor("#ffffff"));
                    revayat.setTextSize(14);
                    ayat.setBackgroundColor(Color.parseColor("#ffffff"));
                    ayat.setTextSize(14);
                    ashar.setBackgroundColor(Color.parseColor("#ffffff"));
                    ashar.setTextSize(14);
                }
            });
            ayat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<BookRecord> peyvast = new ArrayList<>();
                    peyvast = mHelper.getRecords(book_id,"2");
                    SearchResultAdapter adapter = new SearchResultAdapter(getActivity(),peyvast,"",book_id);
                    peyvastRecycler.swapAdapter(adapter,true);
                    ((Button)view).setBackgroundColor(Color.parseColor("#f2f2f2"));
                    ((Button)view).setTextSize(16);
                    pavaraghi.setBackgroundColor(Color.parseColor("#ffffff"));
                    pavaraghi.setTextSize(14);
                    revayat.setBackgroundColor(Color.parseColor("#ffffff"));
                    revayat.setTextSize(14);
                    ashar.setBackgroundColor(Color.parseColor("#ffffff"));
                    ashar.setTextSize(14);
                }
            });
            revayat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<BookRecord> peyvast = new ArrayList<>();
                    peyvast = mHelper.getRecords(book_id,"3");
                    SearchResultAdapter adapter = new SearchResultAdapter(getActivity(),peyvast,"",book_id);
                    peyvastRecycler.swapAdapter(adapter,true);
                    ((Button)view).setBackgroundColor(Color.parseColor("#f2f2f2"));
                    ((Button)view).setTextSize(16);
                    ayat.setBackgroundColor(Color.parseColor("#ffffff"));
                    ayat.setTextSize(14);
                    ashar.setBackgroundColor(Color.parseColor("#ffffff"));
                    ashar.setTextSize(14);
                    pavaraghi.setBackgroundColor(Color.parseColor("#ffffff"));
                    pavaraghi.setTextSize(14);
                }
            });
            ashar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<BookRecord> peyvast = new ArrayList<>();
                    peyvast = mHelper.getRecords(book_id,"4");
                    SearchResultAdapter adapter = new SearchResultAdapter(getActivity(),peyvast,"",book_id);
                    peyvastRecycler.swapAdapter(adapter,true);
                    ((Button)view).setBackgroundColor(Color.parseColor("#f2f2f2"));
                    ((Button)view).setTextSize(16);
                    ayat.setBackgroundColor(Color.parseColor("#ffffff"));
                    ayat.setTextSize(14);
                    pavaraghi.setBackgroundColor(Color.parseColor("#ffffff"));
                    pavaraghi.setTextSize(14);
                    revayat.setBackgroundColor(Color.parseColor("#ffffff"));
                    revayat.setTextSize(14);
                }
            });
        }
        return rootView;
    }

@Override
public void onPause(){
     super.onPause();

}
    }
