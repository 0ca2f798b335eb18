/*
 * Builds the topic picker: the bundled quiz.json is walked subject by subject and chapter by
 * chapter into one flat list holding a SectionHeader per chapter followed by a TopicItem per
 * topic, which ChapterAdapter shows in a RecyclerView. A connectivity check only decides whether a
 * no-internet message replaces the list; the data is read from the asset either way. A banner is
 * placed into adContainer from a posted runnable, using the same sizing steps as the quiz screen.
 */
package com.lanbeno.biharboard10thobj;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.ChapterAdapter;
import app.quiz.ListItem;
import app.quiz.SectionHeader;
import app.quiz.core.TopicItem;

import d.c.b.a.a.e;
import d.c.b.a.a.f;
import d.c.b.a.a.h;
import d.c.b.a.a.p;
import d.c.b.a.a.a0.b_2;
import d.c.b.a.a.a0.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestDashboardActivity extends AppCompatActivity {
    public ProgressDialog loadingDialog;
    public h bannerAd;
    public RecyclerView recyclerView;
    public ArrayList<ListItem> items;
    public ChapterAdapter adapter;
    public FrameLayout adContainer;

    public TestDashboardActivity() {
        // Created in the constructor so the list exists before onCreate hands it to the adapter
        // and before parsing fills it.
        items = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_dashboard);

        getSupportActionBar().setTitle("टेस्ट देने के लिए टॉपिक पे क्लिक करें");
        // The callback is empty, so nothing waits on it before the banner is requested.
        p.o(this, new c_2(){

            @Override
            public void a(b_2 status) {

            }
        });


        adContainer = findViewById(R.id.ad_view_container);

        // Posted so loadBannerAd runs after onCreate returns and adContainer is assigned, normally
        // once layout has given the container a width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(TestDashboardActivity.this);
            }
        });
        TextView textView=findViewById(R.id.txtmsg);

        //showing loading dialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading data...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        recyclerView  = findViewById(R.id.rvItems);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);

            // Offline, the message replaces the list and the dialog is closed here; the parsing
            // below still fills items for the hidden list.
            if(isNetworkConnected(TestDashboardActivity.this)){
            textView.setVisibility(View.GONE);
            }
            else {
            textView.setVisibility(View.VISIBLE);
                textView.setText("Sorry...No Internet Connection!!!"+"\n"+"कृपया टेस्ट देने के लिए इंटरनेट चालू करें \n"
                        + "यहां पर इंटरनेट की जरुरत इसलिए है ताकि हम आपको हर बार नये नये प्रश्न टेस्ट क लिए  दे सकें");

                recyclerView.setVisibility(View.GONE);
                loadingDialog.dismiss();
            }
        adapter = new ChapterAdapter(items);
        recyclerView.setAdapter(adapter);
             String json = null;
        try {
            InputStream  is = getAssets().open("quiz.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            JSONObject jsonObject =new JSONObject(json);
                                // The outer loop runs over subject names, the middle over that
                                // subject's chapter names and the inner over topic names:
                                // {science:{physics:{light, force}}} yields the header
                                // SCIENCE:PHYSICS, then items light and force, in the order
                                // names() returns them.
                                JSONArray jsonArray =jsonObject.names();
            for (int i=0; i<jsonObject.length(); i++){
                JSONObject jsonObject1=jsonObject.getJSONObject(jsonArray.getString(i));
                JSONArray jsonArray1=jsonObject1.names();
                                   for(int k=0; k<jsonObject1.names().length(); k++){
                     // Upper case is only for the header label; TopicItem keeps the original keys,
                     // and the sub, chap and key lookups in QuestionDetailActivity are
                     // case-sensitive.
                     items.add(new SectionHeader(jsonArray.getString(i).toUpperCase()+":"+jsonArray1.getString(k).toUpperCase()));
                    JSONObject jsonObject2 =jsonObject1.getJSONObject(jsonArray1.getString(k));
                    JSONArray jsonArray2= jsonObject2.names();

                    for(int j=0; j<jsonObject2.names().length(); j++){
                        items.add(new TopicItem(jsonArray2.getString(j),
                                jsonArray.getString(i), jsonArray1.getString(k)));
                    }
                }
            }
            // Notify the adapter of the data changes
            adapter.notifyDataSetChanged();
            loadingDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * True when either the mobile or the Wi-Fi network reports CONNECTED; any other transport, or
     * a device lacking both types, gives false.
     */
    public static boolean isNetworkConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // a network type the device does not support yields null
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * Same sequence as in QuestionDetailActivity: a new h replaces the container's contents, is
     * sized from getAdSize and receives a request built by e.a.
     */
    public static void loadBannerAd(TestDashboardActivity activity) {
        activity.bannerAd = new h( activity );
        activity.bannerAd.setAdUnitId( "YOUR_BANNER_AD_UNIT_ID");
        activity.adContainer.removeAllViews();
        activity.adContainer.addView( activity.bannerAd );
        f adSize = activity.getAdSize();
        activity.bannerAd.setAdSize( adSize );
        e.a requestBuilder = new e.a();
        requestBuilder.a.d.add( "YOUR_TEST_DEVICE_ID" );
        e adRequest = requestBuilder.b();
        activity.bannerAd.a( adRequest );
    }
    /**
     * Width in pixels divided by density, so 720 px at density 2.0 gives 360; a width of 0 before
     * layout falls back to the screen width.
     */
    private f getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics( outMetrics );

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return f.a( this, adWidth );
    }

}
