/*
 * Checks that a preload which gets no ads leaves every tab model and the native ad model empty and
 * not loading. It covers three cases. The first is an empty stub inventory. The second is a
 * process whose name ends in ":ctprocess1", where nothing loads even with ads in stock. The third
 * is an SDK shadow that answers a native request with success but a null ad, which must still end
 * the load and notify the listeners.
 */
package com.pellavio.appwall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pellavio.kern.callback.EmptyAdEventListener;
import com.pellavio.kern.core.PellaVioSDK;
import com.pellavio.kern.core.PellaVioSDKInternal;
import com.pellavio.kern.vo.AdsVO;
import com.quantum.mvc.model.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppwallPreloadErrorTest {

    private void assertNothingLoaded() {
        // Idles first, so any posted answers have been handled before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Categories 0, 1 and 2 hold the featured, game and tool ads in the other tests.
        for (int i = 0; i < 3; i++) {
            assertTrue(AppwallTabModel.getInstance(i).getData().isEmpty());
        }
        assertNull(AppwallTabModel.getInstance(0).getTopAd());
        assertNull(NativeAdModel.getInstance().getNativeAd());
        assertFalse(AppwallTabModel.getInstance(0).isLoading());
        assertFalse(NativeAdModel.getInstance().isLoading());
    }

    @Test
    public void emptyInventoryLeavesTheTabsEmpty() {
        PellaVioSDKInternal.inventory.clear();
        PellaVioAppwall.preloadAppwall(RuntimeEnvironment.getApplication(), "slot");
        assertNothingLoaded();
    }

    @Test
    public void adGuardProcessLoadsNothing() {
        AppwallPreloadTest.ad("f1", AdsVO.APPWALL_TYPE.FEATURE);
        AppwallPreloadTest.ad("top", AdsVO.APPWALL_TYPE.TOP);
        Application application = RuntimeEnvironment.getApplication();
        // Registers the running process under the app's package name plus ":ctprocess1" with this
        // pid, so a process-name lookup by pid finds that name.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                application.getPackageName() + ":ctprocess1", android.os.Process.myPid(), null);
        shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));

        PellaVioAppwall.preloadAppwall(application, "slot");
        assertNothingLoaded();
    }

    @Implements(PellaVioSDK.class)
    public static class ShadowSDKWithoutAd {
        @Implementation
        public static void getNativeAd(String slotId, Context context, final EmptyAdEventListener listener) {
            // Posts the answer as the stub SDK does, so it arrives only when the looper runs.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A success callback carrying null, unlike the stubbed SDK, which passes an ad
                    // on success.
                    listener.onReceiveAdSucceed(null);
                }
            });
        }
    }

    @Test
    @Config(shadows = ShadowSDKWithoutAd.class, instrumentedPackages = "com.pellavio.kern.core")
    public void answerWithoutAdEndsTheNativeLoad() {
        // An array, so the anonymous listener can set the flag.
        final boolean[] told = {false};
        NativeAdModel.getInstance().addListener(new DataModel.OnLoadFinishedListener() {
            @Override
            public void onLoadFinished() {
                told[0] = true;
            }
        });
        NativeAdModel.getInstance().requestAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told[0]);
        assertFalse(NativeAdModel.getInstance().isLoading());
    }
}
