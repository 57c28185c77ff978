// Stand-in for the PellaVio ad SDK core (an ad service): no network, it serves the ads its caller puts in its inventory.
package com.pellavio.kern.utils;

import android.util.Log;

public class SLog {

    public static void d(String message) {
        Log.d("PellaVio", message);
    }
}
