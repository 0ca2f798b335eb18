/*
 * Application class that counts started activities and, when the count rises from zero, shows the
 * object fetched into appOpenAd, so a return from the background triggers it.
 */
package com.lanbeno.biharboard10thobj;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.quiz.AppOpenCallback;

import d.c.b.a.a.e;
import d.c.b.a.a.y;

/**
 * The application. It loads an app-open ad at start and shows it whenever the app comes to the
 * foreground.
 */
public class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * This class only reads the flag; while it is true, a start from the background shows nothing.
     */
    public static boolean isShowingAd = false;
    public y appOpenAd;
    /**
     * Moving between screens keeps this above zero, because the next activity starts before the
     * previous one stops, e.g. 1 → 2 → 1.
     */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        // The callback's a(y) stores the delivered object; until it runs, appOpenAd stays null and
        // starts show nothing.
        y.a(this, "YOUR_APP_OPEN_AD_UNIT_ID", new e.a().b(), new y.a() {
            @Override
            public void a(y ad) {
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The first activity started while none is brings the app to the foreground.
        if (startedActivities++ == 0 && !isShowingAd && appOpenAd != null) {
            appOpenAd.b(activity, new AppOpenCallback(this));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
