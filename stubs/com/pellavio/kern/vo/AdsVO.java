// Stand-in for the PellaVio ad SDK core (an ad service): no network, it serves the ads its caller puts in its inventory.
package com.pellavio.kern.vo;

public class AdsVO {

    public enum APPWALL_TYPE {
        FEATURE, GAME, TOOL, TOP, UNKNOWN
    }
}
