/*
 * Builds the appwall title bar: a 48 dp row in the theme colour. It holds a square back button
 * with a small centred image, followed by the title text. The parts get the shared ids from
 * AppwallResources, so callers can find them with findViewById to set the image, the text and the
 * click action.
 */
package com.pellavio.appwall.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellavio.appwall.PellaVioAppwall;
import com.pellavio.image.SketchImageView;

public class AppwallViewFactory {

	public static LinearLayout createTitleBar(Activity activity) {
		LinearLayout titleBar = new LinearLayout(activity);
		titleBar.setOrientation(LinearLayout.HORIZONTAL);
		titleBar.setGravity(Gravity.CENTER_VERTICAL);
		titleBar.setBackgroundColor(PellaVioAppwall.customizeColor.getMainThemeColor());
		titleBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppwallResources.dp(48)));

		FrameLayout backButton = new FrameLayout(activity);
		backButton.setId(AppwallResources.backButtonId);
		SketchImageView backImage = new SketchImageView(activity);
		backImage.setId(AppwallResources.titleImageId);
		// The image is 9 by 16 dp and sits centred in a 48 dp wide, full-height frame, so the tap
		// area is much larger than the image.
		backButton.addView(backImage, new FrameLayout.LayoutParams(AppwallResources.dp(9), AppwallResources.dp(16), Gravity.CENTER));
		titleBar.addView(backButton, new LinearLayout.LayoutParams(AppwallResources.dp(48), ViewGroup.LayoutParams.MATCH_PARENT));

		TextView titleText = new TextView(activity);
		titleText.setId(AppwallResources.titleTextId);
		titleText.setTextColor(PellaVioAppwall.customizeColor.getTitleTextColor());
		titleText.setTextSize(18);
		titleBar.addView(titleText);
		return titleBar;
	}
}
