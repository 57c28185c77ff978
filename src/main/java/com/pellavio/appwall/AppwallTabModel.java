/*
 * Per-category data model for one appwall tab, cached by category index and fed by AppwallStore.
 * load registers the model as a listener with the store, and each result becomes the model's data
 * with a fresh timestamp.
 */
package com.pellavio.appwall;

import android.util.SparseArray;

import com.pellavio.kern.core.CFAdvanceNative;
import com.pellavio.kern.vo.AdsVO;
import com.quantum.mvc.model.DataModel;

import java.util.List;

public class AppwallTabModel extends DataModel<CFAdvanceNative> implements AdsResultListener {

    private static SparseArray<AppwallTabModel> instances = new SparseArray<AppwallTabModel>();

    public static synchronized AppwallTabModel getInstance(int category) {
        if (null == instances.get(category)) {
            instances.put(category, new AppwallTabModel(category));
        }
        return AppwallTabModel.instances.get(category);
    }

    private AdsVO.APPWALL_TYPE type = AdsVO.APPWALL_TYPE.UNKNOWN;

    private AppwallTabModel(int category) {
        // The index picks an APPWALL_TYPE by declaration order. An index outside the enum leaves
        // the type UNKNOWN.
        if (category >= 0 && category < AdsVO.APPWALL_TYPE.values().length) {
            this.type = AdsVO.APPWALL_TYPE.values()[category];
        }
    }


    @Override
    public void load() {
        AppwallStore.INSTANCE.load(type, this);
    }

    @Override
    public void onAdsLoaded(List<CFAdvanceNative> data) {
        lastLoadTime = System.currentTimeMillis();
        setData(data);
    }

    @Override
    public boolean isExpired() {
        // The data is stale when it is empty or older than 60 * 60 * 1000 = 3,600,000 ms (one
        // hour).
        return dataList.isEmpty() || (System.currentTimeMillis() - lastLoadTime) > 60 * 60 * 1000;
    }

    public CFAdvanceNative getTopAd(){
        return AppwallStore.INSTANCE.getTopAd();
    }

    @Override
    public boolean isLoading() {
        return AppwallStore.INSTANCE.isLoading();
    }

    public static void preloadAll() {
        // Creates one model per tab title, so three categories (0 to 2), and then the native ad
        // model.
        for (int i = 0; i < AppwallActivity.TAB_TITLES.length; i++) {
            AppwallTabModel.getInstance(i).preload();
        }
        NativeAdModel.getInstance().preload();
    }
}
