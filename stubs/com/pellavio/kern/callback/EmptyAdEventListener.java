// Stand-in for the PellaVio ad SDK core (an ad service): no network, it serves the ads its caller puts in its inventory.
package com.pellavio.kern.callback;

import com.pellavio.kern.core.CFNative;

public class EmptyAdEventListener {

    public void onReceiveAdSucceed(CFNative cfNative) {
    }

    public void onReceiveAdFailed(CFNative cfNative) {
    }

    public void onAdClicked(CFNative cfNative) {
    }
}
