/*
 * Holds the view ids and sizes that the appwall screens share. Colours are read from
 * PellaVioAppwall.customizeColor at each call, so a theme set later is picked up.
 */
package com.pellavio.appwall.view;

import android.content.res.Resources;
import android.view.View;

import com.pellavio.appwall.PellaVioAppwall;

public class AppwallResources {

	/**
	 * Ids are generated once, when the class loads, so they stay the same for every screen in the
	 * process.
	 */
	public static int titleImageId = View.generateViewId();
	public static int backButtonId = View.generateViewId();
	public static int titleTextId = View.generateViewId();
	private static int indicatorId = View.generateViewId();
	private static int viewPagerId = View.generateViewId();

	public static int getIndicatorId() {
		return indicatorId;
	}

	public static int getViewPagerId() {
		return viewPagerId;
	}

	public static int dp(int dp) {
		// Uses the system display metrics and rounds to the nearest pixel. For example, 9 dp at
		// density 1.5 is 13.5, and adding 0.5 gives 14.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public static int getIndicatorHeight() {
		return dp(40);
	}

	public static float getTabTextSize() {
		return 15;
	}

	public static int getScrollBarColor() {
		return PellaVioAppwall.customizeColor.getSlideBarColor();
	}

	public static int getSelectedTextColor() {
		return PellaVioAppwall.customizeColor.getSelectedTextColor();
	}

	public static int getUnselectedTextColor() {
		return PellaVioAppwall.customizeColor.getUnSelectedTextColor();
	}

	public static int getIndicatorBackgroundColor() {
		return PellaVioAppwall.customizeColor.getMainThemeColor();
	}
}
