// Stand-in for the PellaVio ad SDK core (an ad service): no network, it serves the ads its caller puts in its inventory.
package com.pellavio.kern.core;

import com.pellavio.kern.vo.AdsNativeVO;

public class CFAdvanceNative extends CFNative {

    public final Holder holder;

    CFAdvanceNative(AdsNativeVO adsNativeVO) {
        holder = new Holder(adsNativeVO);
    }

    public static class Holder {
        private final AdsNativeVO adsNativeVO;

        Holder(AdsNativeVO adsNativeVO) {
            this.adsNativeVO = adsNativeVO;
        }

        public AdsNativeVO getAdsNativeVO() {
            return adsNativeVO;
        }
    }
}
