/*
 * Process-wide holder of appwall ads, shared by all tab models. A single request fills three
 * category lists and a top ad, and then each registered listener is handed the list for its type.
 * A failed request still notifies the listeners with whatever the lists already hold. The loading
 * flag stops load calls from starting a second request while one is running.
 */
package com.pellavio.appwall;

import com.pellavio.kern.callback.MultiAdsEventListener;
import com.pellavio.kern.core.CFAdvanceNative;
import com.pellavio.kern.core.CFNative;
import com.pellavio.kern.core.PellaVioSDKInternal;
import com.pellavio.kern.enums.AdCat;
import com.pellavio.kern.enums.ImageType;
import com.pellavio.kern.vo.AdsNativeVO;
import com.pellavio.kern.vo.AdsVO;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public enum AppwallStore {

    INSTANCE;

    private LinkedList<CFAdvanceNative> featureAds = new LinkedList<CFAdvanceNative>();
    private LinkedList<CFAdvanceNative> gameAds = new LinkedList<CFAdvanceNative>();
    private LinkedList<CFAdvanceNative> toolAds = new LinkedList<CFAdvanceNative>();
    private CFAdvanceNative topAd;

    /**
     * Holds one listener per appwall type in insertion order. Only the first listener registered
     * for a type is kept, and later ones are ignored.
     */
    private LinkedHashMap<AdsVO.APPWALL_TYPE, AdsResultListener> resultListeners = new LinkedHashMap<AdsVO.APPWALL_TYPE, AdsResultListener>(3);

    public void load(AdsVO.APPWALL_TYPE type, AdsResultListener listener) {
        if (!resultListeners.containsKey(type)) {
            resultListeners.put(type, listener);
        }

        // A caller that arrives during a request is registered above, so it still receives the
        // result when the running request completes.
        if (isLoading()) {
            return;
        }

        PellaVioSDKInternal.getAppwall(50, PellaVioAppwall.slotId, PellaVioAppwall.context, ImageType.RECTANGLE, AdCat.TYPE_DEFAULT, new MultiAdsEventListener() {
            @Override
            public void onMultiNativeAdsSuccessful(List<CFAdvanceNative> list) {
                dispatchAds(list);
                loading = false;
            }

            @Override
            public void onReceiveAdFailed(CFNative cfNative) {
                notifyListeners();
                loading = false;
            }
        });

        // Set after the request call returns. Both callbacks clear it when the result arrives.
        loading = true;
    }

    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    /**
     * The lists are cleared and refilled in place, so callers holding a list from a getter see the
     * new contents. Null entries are skipped. topAd changes only when a TOP ad arrives, and if
     * several arrive the last one wins.
     */
    private void dispatchAds(List<CFAdvanceNative> adList) {
        featureAds.clear();
        gameAds.clear();
        toolAds.clear();
        for (CFAdvanceNative cfAdvanceNative : adList) {
            if (cfAdvanceNative == null) {
                continue;
            }
            AdsNativeVO adsNativeVO = cfAdvanceNative.holder.getAdsNativeVO();
            switch (adsNativeVO.appwallType) {
                case TOP:
                    topAd = cfAdvanceNative;
                    break;
                case FEATURE:
                    featureAds.add(cfAdvanceNative);
                    break;
                case GAME:
                    gameAds.add(cfAdvanceNative);
                    break;
                case TOOL:
                    toolAds.add(cfAdvanceNative);
                    break;
            }
        }
        notifyListeners();
    }

    /**
     * TOP and any other type have no case here, so listeners registered under them receive
     * nothing.
     */
    private void notifyListeners() {
        Set<AdsVO.APPWALL_TYPE> keySet = resultListeners.keySet();
        for (AdsVO.APPWALL_TYPE type : keySet) {
            AdsResultListener listener = resultListeners.get(type);
            switch (type) {
                case FEATURE:
                    listener.onAdsLoaded(getFeatureAds());
                    break;
                case GAME:
                    listener.onAdsLoaded(getGameAds());
                    break;
                case TOOL:
                    listener.onAdsLoaded(getToolAds());
                    break;
            }
        }
    }


    /**
     * Returns the store's live list, not a copy.
     */
    public LinkedList<CFAdvanceNative> getFeatureAds() {
        return featureAds;
    }

    public LinkedList<CFAdvanceNative> getGameAds() {
        return gameAds;
    }

    public LinkedList<CFAdvanceNative> getToolAds() {
        return toolAds;
    }

    public CFAdvanceNative getTopAd() {
        return topAd;
    }
}
