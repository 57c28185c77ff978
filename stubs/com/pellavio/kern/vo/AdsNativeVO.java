// Stand-in for the PellaVio ad SDK core (an ad service): no network, it serves the ads its caller puts in its inventory.
package com.pellavio.kern.vo;

public class AdsNativeVO {

    public String title;
    public String desc;
    public String iconUrl;
    public String clickUrl;
    public AdsVO.APPWALL_TYPE appwallType = AdsVO.APPWALL_TYPE.UNKNOWN;
}
