/*
 * Shows a document whose address arrives in the "key" extra by loading it, URL-encoded, into the
 * embedded Google Docs viewer inside a WebView, with JavaScript on; the progress bar is hidden
 * once a page finishes loading.
 */
package com.lanbeno.biharboard10thobj;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PdfActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        String pdfUrl=getIntent().getStringExtra("key");
        webView=findViewById(R.id.webview);
        progressBar=findViewById(R.id.progressbar);

        webView.getSettings().setJavaScriptEnabled(true);
        try {
            // The address becomes a query parameter, so it is percent-encoded first: for example
            // each "/" turns into "%2F" and the space in "a b.pdf" turns into "+".
            webView.loadUrl( "http://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(pdfUrl, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
