// Stand-in for the nov4 ViewPager: holds the pages; IndicatorViewPager shows one at a time. No swiping.
package com.nov4.viewpager;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

	private int offscreenPageLimit;

	public ViewPager(Context context) {
		super(context);
	}

	// every page is kept, so the limit is only stored
	public void setOffscreenPageLimit(int limit) {
		offscreenPageLimit = limit;
	}
}
