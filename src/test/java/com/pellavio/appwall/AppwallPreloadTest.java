/*
 * Checks that one preload sorts the stub inventory into the tab models by appwall type and keeps
 * the TOP ad apart as tab 0's top ad. It also checks that a native ad is loaded and that nothing
 * is left loading. The ad and titles helpers are shared with the other tests.
 */
package com.pellavio.appwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pellavio.kern.core.PellaVioSDKInternal;
import com.pellavio.kern.vo.AdsNativeVO;
import com.pellavio.kern.vo.AdsVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppwallPreloadTest {

    /**
     * Builds an ad named after its title and adds it to the stub SDK inventory. The icon is a test
     * resource per type, such as /icon_GAME.png. It must exist, or getResource returns null and
     * toString throws.
     */
    static AdsNativeVO ad(String title, AdsVO.APPWALL_TYPE type) {
        AdsNativeVO ad = new AdsNativeVO();
        ad.title = title;
        ad.desc = title + " description";
        ad.iconUrl = AppwallPreloadTest.class.getResource("/icon_" + type + ".png").toString();
        ad.clickUrl = "https://example.com/" + title;
        ad.appwallType = type;
        PellaVioSDKInternal.inventory.add(ad);
        return ad;
    }

    static String titles(int category) {
        StringBuilder titles = new StringBuilder();
        for (com.pellavio.kern.core.CFAdvanceNative ad : AppwallTabModel.getInstance(category).getData()) {
            titles.append(ad.holder.getAdsNativeVO().title).append(' ');
        }
        // trim drops the space after the last title, so two ads give "f1 f2".
        return titles.toString().trim();
    }

    @Test
    public void preloadSortsTheAdsIntoTheTabs() {
        ad("f1", AdsVO.APPWALL_TYPE.FEATURE);
        ad("g1", AdsVO.APPWALL_TYPE.GAME);
        AdsNativeVO top = ad("top", AdsVO.APPWALL_TYPE.TOP);
        ad("t1", AdsVO.APPWALL_TYPE.TOOL);
        ad("f2", AdsVO.APPWALL_TYPE.FEATURE);

        PellaVioAppwall.preloadAppwall(RuntimeEnvironment.getApplication(), "slot");
        shadowOf(Looper.getMainLooper()).idle();

        // The featured tab keeps inventory order, so f1 comes before f2.
        assertEquals("f1 f2", titles(0));
        assertEquals("g1", titles(1));
        assertEquals("t1", titles(2));
        assertEquals(top, AppwallTabModel.getInstance(0).getTopAd().holder.getAdsNativeVO());
        assertNotNull(NativeAdModel.getInstance().getNativeAd());
        assertFalse(AppwallTabModel.getInstance(0).isLoading());
        assertFalse(NativeAdModel.getInstance().isLoading());
    }
}
