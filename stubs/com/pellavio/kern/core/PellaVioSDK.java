// Stand-in for the PellaVio ad SDK core (an ad service): no network, it serves the ads its caller puts in its inventory.
package com.pellavio.kern.core;

import android.content.Context;

import com.pellavio.kern.callback.EmptyAdEventListener;

public class PellaVioSDK {

    public static void getNativeAd(String slotId, Context context, final EmptyAdEventListener listener) {
        final CFNative ad = PellaVioSDKInternal.inventory.isEmpty()
                ? new CFNative() : new CFAdvanceNative(PellaVioSDKInternal.inventory.get(0));
        PellaVioSDKInternal.answer(new Runnable() {
            @Override
            public void run() {
                if (ad instanceof CFAdvanceNative) {
                    listener.onReceiveAdSucceed(ad);
                } else {
                    listener.onReceiveAdFailed(ad);
                }
            }
        });
    }
}
