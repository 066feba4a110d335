/*
 * Shows an about screen whose content depends on the "name" extra. The value "paj" switches to a
 * second layout that has a download button. Any other value loads an HTML asset into a WebView,
 * wrapped in a page that declares a bundled font. Pressing back goes to the home pager instead of
 * simply popping this screen.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.io.IOException;
import java.io.InputStream;

public class About extends android.support.v7.app.AppCompatActivity {

    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this,FirstPageColected.class);
        intent.putExtra("select_tab", G.gridColumns);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.aboat_pajohan));
        title.setTypeface(G.bodyFont);
        // setContentView replaces the whole view tree, so the download button is looked up in
        // activity_about2.
        if(getIntent().getExtras().get("name").equals("paj")) {
            setContentView(R.layout.activity_about2);
            findViewById(R.id.download).setOnClickListener(new DownloadClickListener(this));
        }else {
            findViewById(R.id.back).setOnClickListener(new AboutHomeClickListener(this));
            WebView web = (WebView) findViewById(R.id.web);
            try {
                InputStream is;
                if (getIntent().getExtras().get("name").equals("paj")) {
                    is = getAssets().open("about_.html");
                } else {
                    is = getAssets().open("about.html");
                }
                // available() is taken as the asset's full length, and the file is read into that
                // buffer with one read call.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                String mimeType = "text/html";
                String encoding = "utf-8";
                // Decodes the bytes with the platform default charset.
                String htmlText = new String(buffer);
                String fontUrl = "file:///android_asset/fonts/yekan.ttf";
                String text = "<html><head><meta http-equiv='content-type' content='text/html;' charset='UTF-8'>" +
                        "<style>@font-face {font-family: 'MyFont';" + "src: url('" + fontUrl + "');}" +
                        "body { font-family:'MyFont'}</style> </head> <body>" + htmlText + " </body></html>";
                web.loadDataWithBaseURL(null, text, mimeType, encoding, null);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

}
