// Stand-in for the PellaVio ad SDK core (an ad service): no network, it serves the ads its caller puts in its inventory.
package com.pellavio.kern.core;

public class CFNative {

    public String getErrorsMsg() {
        return "no ad";
    }
}
