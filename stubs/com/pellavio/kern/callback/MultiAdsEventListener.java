// Stand-in for the PellaVio ad SDK core (an ad service): no network, it serves the ads its caller puts in its inventory.
package com.pellavio.kern.callback;

import com.pellavio.kern.core.CFAdvanceNative;
import com.pellavio.kern.core.CFNative;

import java.util.List;

public interface MultiAdsEventListener {

    void onMultiNativeAdsSuccessful(List<CFAdvanceNative> list);

    void onReceiveAdFailed(CFNative cfNative);
}
