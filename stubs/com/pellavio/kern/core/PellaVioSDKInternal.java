// Stand-in for the PellaVio ad SDK core (an ad service): no network, it serves the ads its caller puts in its inventory.
package com.pellavio.kern.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pellavio.kern.callback.MultiAdsEventListener;
import com.pellavio.kern.enums.AdCat;
import com.pellavio.kern.enums.ImageType;
import com.pellavio.kern.vo.AdsNativeVO;

import java.util.ArrayList;
import java.util.List;

public class PellaVioSDKInternal {

    public static List<AdsNativeVO> inventory = new ArrayList<AdsNativeVO>();

    public static void getAppwall(int count, String slotId, Context context, ImageType imageType, AdCat adCat, final MultiAdsEventListener listener) {
        final List<CFAdvanceNative> ads = new ArrayList<CFAdvanceNative>();
        for (AdsNativeVO vo : inventory) {
            if (ads.size() < count) {
                ads.add(new CFAdvanceNative(vo));
            }
        }
        answer(new Runnable() {
            @Override
            public void run() {
                if (ads.isEmpty()) {
                    listener.onReceiveAdFailed(new CFNative());
                } else {
                    listener.onMultiNativeAdsSuccessful(ads);
                }
            }
        });
    }

    // answers come later on the main thread, as from the network
    static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
