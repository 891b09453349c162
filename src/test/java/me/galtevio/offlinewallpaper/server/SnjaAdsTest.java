/*
 * Robolectric tests that check SnjaAds against the ad stubs: a banner replaces the container's
 * content, is removed when loading fails, and an interstitial shows once per interval while the
 * show time is saved to the adstimer preferences.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own fresh activity.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bannerReplacesContentAndEmptiesOnFailure() {
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        AdSize size = new AdSize(320, 50);
        new SnjaAds(activity).banner(container, size);
        assertSame(size, ((AdView) container.getChildAt(0)).getAdSize());
        // A second call on the same container still leaves one child, so the old AdView is
        // replaced; the size-less overload gives SMART_BANNER.
        new SnjaAds(activity).banner(container);
        assertEquals(1, container.getChildCount());
        AdView adView = (AdView) container.getChildAt(0);
        assertSame(AdSize.SMART_BANNER, adView.getAdSize());
        // The listener is called by hand because the stub loadAd never calls it.
        adView.getAdListener().onAdFailedToLoad(3);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showsInterstitialOncePerInterval() {
        SnjaAds ads = new SnjaAds(activity);
        ads.show();
        ads.show();
        // The stub logs one line per show under this tag, so one entry means the second call was
        // skipped.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        long saved = activity.getSharedPreferences("adstimer", 0).getLong("ads", 0);
        assertTrue(System.currentTimeMillis() - saved < 5000);
    }
}
