/*
 * Callback through which AppwallStore hands a registered tab model its ads after each load.
 */
package com.pellavio.appwall;

import com.pellavio.kern.core.CFAdvanceNative;

import java.util.List;

public interface AdsResultListener {

    public void onAdsLoaded(List<CFAdvanceNative> data);

}
