/*
 * Keeps an AppOpenManager's appOpenAd field and its static isShowingAd flag in step with the
 * superclass callbacks: c() sets the flag, and a() clears both and fetches again.
 */
package app.quiz;

import com.lanbeno.biharboard10thobj.AppOpenManager;

public class AppOpenCallback extends d.c.b.a.a.l {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void b(d.c.b.a.a.a ad) {
    }

    // Clears the shown ad and loads the next one
    @Override
    public void a() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
