/*
 * Single shared model that holds one native ad for the appwall. requestAd asks the SDK only when
 * the ad is missing or stale and no request is running. On success the callback stores the ad,
 * stamps the load time and notifies observers, while a failure only clears the loading flag and
 * notifies.
 */
package com.pellavio.appwall;

import com.pellavio.kern.callback.EmptyAdEventListener;
import com.pellavio.kern.core.CFAdvanceNative;
import com.pellavio.kern.core.CFNative;
import com.pellavio.kern.core.PellaVioSDK;
import com.pellavio.kern.utils.SLog;
import com.quantum.mvc.model.DataModel;

public class NativeAdModel extends DataModel<CFAdvanceNative> {

    private static NativeAdModel instance = new NativeAdModel();

    public static synchronized NativeAdModel getInstance() {
        return NativeAdModel.instance;
    }

    private boolean loading = false;
    private CFAdvanceNative nativeAd;

    public CFAdvanceNative getNativeAd() {
        return nativeAd;
    }

    @Override
    public void load() {
        requestAd();
    }

    @Override
    public boolean isExpired() {
        // The ad is stale after 15 * 60 * 1000 = 900,000 ms (15 minutes). A failed load never
        // updates lastLoadTime, so the model stays expired and the next load tries again.
        return (this.nativeAd == null)
                || (System.currentTimeMillis() - lastLoadTime) > (15 * 60 * 1000);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public void requestAd() {
        if (!this.isExpired()) {
            return;
        }

        if (loading) {
            return;
        }

        SLog.d("appwall = :::getNativeAd:::"+System.currentTimeMillis());
        PellaVioSDK.getNativeAd(PellaVioAppwall.slotId, PellaVioAppwall.context,new EmptyAdEventListener() {
            @Override
            public void onReceiveAdSucceed(CFNative cfNative) {
                SLog.d("ModelTitleAd:::onReceiveAdSucceed = ");
                // A null ad, or one that is not a CFAdvanceNative, goes down the failure path
                // instead.
                if( cfNative == null || !(cfNative instanceof CFAdvanceNative)){
                    onReceiveAdFailed(cfNative);
                    return;
                }
                nativeAd = (CFAdvanceNative)cfNative;
                super.onReceiveAdSucceed(cfNative);

                loading = false;
                lastLoadTime = System.currentTimeMillis();
                notifyLoadFinished();
            }

            @Override
            public void onReceiveAdFailed(CFNative cfNative) {
                if( cfNative != null ){
                    SLog.d("ModelTitleAd:::onReceiveAdFailed = " + cfNative.getErrorsMsg());
                }

                super.onReceiveAdFailed(cfNative);
                loading = false;
                notifyLoadFinished();
            }

            @Override
            public void onAdClicked(CFNative cfNative) {
                super.onAdClicked(cfNative);
            }
        });
        // Set after the request is issued. Both callbacks reset it.
        loading = true;
    }


}
