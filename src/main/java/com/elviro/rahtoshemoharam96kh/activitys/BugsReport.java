/*
 * Collects a fault report for a book. onCreate reads the type and book id extras, plus the
 * optional page and source extras, wires the comment field and the back button, and starts
 * LoadBookTypesTask on the thread pool. showOptions builds one radio row per bug type and attaches
 * the submit listener with that same type list. sendFaultReport posts the comment and a type id
 * through Volley to the fault endpoint, with the username and token from G placed in the URL path.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.rey.material.widget.RadioButton;

import java.util.ArrayList;

public class BugsReport extends android.support.v7.app.AppCompatActivity {

    TextView sendBugView;
    com.android.volley.RequestQueue requestQueue;
    public TextView snackView;
    LinearLayout sendBugCard;
    public String bookId;
    public String reportType;
    public EditText commentText;
    public String pageName;
    public String sourceName;
    /**
     * Starts at -1, which is not a valid row index in the list passed to showOptions.
     */
    public int selectedIndex = -1;
    public LoadBookTypesTask optionsTask;
    public boolean reportSent=false;
    @Override
    public void onBackPressed() {
        // When a "from" extra was given, this activity only finishes. Without one it opens the
        // home pager with CLEAR_TOP, as About does.
        if(sourceName!=null){
            finish();
        }else {
            Intent intent=new Intent(this,FirstPageColected.class);
            intent.putExtra("select_tab", G.gridColumns);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_bugs);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        G.loadCredentials(this);
        reportType = getIntent().getExtras().getString("type");
        bookId = getIntent().getExtras().getString("bookid");
        // The page and from fields stay null when their extras are absent, and onBackPressed
        // relies on sourceName being null in that case.
        if(getIntent().getExtras().getString("page")!=null){
            pageName = getIntent().getExtras().getString("page");
        }
        if(getIntent().getExtras().getString("from")!=null){
            sourceName = getIntent().getExtras().getString("from");
        }
        TextView title = (TextView) findViewById(R.id.title);
        snackView=(TextView)findViewById(R.id.snack);
        sendBugView=(TextView) findViewById(R.id.send_bug);
        sendBugCard = (LinearLayout) findViewById(R.id.send_bug_card);
        commentText = (EditText) findViewById(R.id.comment_text);
        title.setTypeface(G.bodyFont);
        commentText.setTypeface(G.bodyFont);
        sendBugView.setTypeface(G.bodyFont);
        commentText.addTextChangedListener(new BugsReportTextWatcher(this));
        ((ImageView)findViewById(R.id.back)).setOnClickListener(new BackButtonClickListener(this));
        // A freshly created activity always has a null task here. An AsyncTask can be executed
        // only once, and THREAD_POOL_EXECUTOR lets it run in parallel with other tasks instead of
        // on the default serial executor.
        if(optionsTask==null) {
            optionsTask = new LoadBookTypesTask(this);
        }
        optionsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,"");
    }

    public void sendFaultReport(String commentString,String typeId){
        // The username is URL-encoded because it forms a path segment. The token is appended
        // unchanged.
        String postUrl="https://api.publisher.example/public/api/fault/create/username/" +
                Uri.encode(G.username) + "/token/"
                + G.token;

        CommentRequest commentRequest=new CommentRequest(this, com.android.volley.Request.Method.POST,
                postUrl, new CommentResponseListener(this),
                new CommentErrorListener(this),commentString,typeId);
        // Stops any earlier queue and builds a new one for each send, so only the newest queue
        // dispatches requests.
        if(requestQueue!=null){
            requestQueue.stop();
        }
        requestQueue= com.android.volley.toolbox.Volley.newRequestQueue(this);
        requestQueue.add(commentRequest);
    }

    public void showOptions(ArrayList<HelperClass.BugType> types){
        LinearLayout tarhLayout = (LinearLayout) findViewById(R.id.tarh);
        ArrayList<RadioButton> buttons=new ArrayList<RadioButton>();
        for(int i = 0; i< types.size(); i++){
            // Each type gets its own inflated sharj_row with 10 px of top padding. Its radio
            // button shows the type title, and the listener gets the row index i, which matches
            // the type's position in types.
            View sharhRow = G.layoutInflater.inflate(R.layout.sharj_row, null);
            sharhRow.setPadding(0,10,0,0);
            RadioButton button = (RadioButton) sharhRow.findViewById(R.id.radio);
            button.setText(types.get(i).title);
            button.setTypeface(G.quranFont);
            buttons.add(button);
            button.setOnClickListener(new RadioSelectClickListener(this,buttons,i));
            tarhLayout.addView(sharhRow);
        }
        // The submit listener is attached only after the rows exist and is given the same type
        // list.
        sendBugView.setOnClickListener(new SubmitBugClickListener(this,types));
    }

}
