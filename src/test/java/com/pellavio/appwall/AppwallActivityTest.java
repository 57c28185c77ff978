/*
 * Robolectric test of the full appwall screen flow. It stocks the stub SDK inventory with one ad
 * per type, preloads, then sets the animations and the theme colour. It checks that showAppwall
 * starts AppwallActivity in a new task with the enter animation, and that the screen shows the
 * title, the tab names and the first tab's ads. It also checks that clicking a tab swaps the page,
 * that clicking a cell opens the ad's URL, and that the back button finishes with the exit
 * animation. Its static helpers read the visible text in tree order and are reused by the other
 * tests.
 */
package com.pellavio.appwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellavio.appwall.view.AppwallResources;
import com.pellavio.kern.vo.AdsVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppwallActivityTest {

	// the visible TextViews below the view, in order
	static List<TextView> textViews(View view) {
		// Walks the tree depth first, parent before children, so the texts come in layout order.
		// isShown skips TextViews in hidden pages or under any hidden parent.
		List<TextView> textViews = new ArrayList<TextView>();
		if (view.isShown() && view instanceof TextView) {
			textViews.add((TextView) view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				textViews.addAll(textViews(((ViewGroup) view).getChildAt(i)));
			}
		}
		return textViews;
	}

	static String texts(View view) {
		List<String> texts = new ArrayList<String>();
		for (TextView textView : textViews(view)) {
			texts.add(textView.getText().toString());
		}
		// List.toString gives the "[a, b]" form that the assertions compare against.
		return texts.toString();
	}

	static String page(Activity activity) {
		// Runs pending main-looper work first, because ad answers and fragment transactions are
		// posted there and the page would otherwise still be empty.
		shadowOf(Looper.getMainLooper()).idle();
		// Only the pager is read, so the title bar and the tabs are left out.
		return texts(activity.findViewById(AppwallResources.getViewPagerId()));
	}

	@Test
	public void showAppwallOpensTheTabbedScreen() {
		AppwallPreloadTest.ad("f1", AdsVO.APPWALL_TYPE.FEATURE);
		AppwallPreloadTest.ad("g1", AdsVO.APPWALL_TYPE.GAME);
		AppwallPreloadTest.ad("top", AdsVO.APPWALL_TYPE.TOP);
		AppwallPreloadTest.ad("t1", AdsVO.APPWALL_TYPE.TOOL);
		Activity host = Robolectric.setupActivity(Activity.class);
		PellaVioAppwall.preloadAppwall(host, "slot");
		// Lets the posted ad answers arrive before the screen opens.
		shadowOf(Looper.getMainLooper()).idle();
		PellaVioAppwall.setActivityAnimation(android.R.anim.fade_in, android.R.anim.fade_out);
		CustomizeColor color = new CustomizeColor();
		color.setMainThemeColor(0xff123456);
		PellaVioAppwall.setThemeColor(color);

		PellaVioAppwall.showAppwall(host, "slot");
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(AppwallActivity.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertEquals(android.R.anim.fade_in, shadowOf(host).getPendingTransitionEnterAnimationResourceId());

		AppwallActivity activity = Robolectric.buildActivity(AppwallActivity.class, started).setup().get();
		View titleText = activity.findViewById(AppwallResources.titleTextId);
		assertEquals("Market", ((TextView) titleText).getText().toString());
		// The title bar is the title text's parent, so its background must carry the theme colour
		// set above.
		assertEquals(0xff123456, ((ColorDrawable) ((View) titleText.getParent()).getBackground()).getColor());
		View tabs = activity.findViewById(AppwallResources.getIndicatorId());
		assertEquals("[Featured, Games, Tools]", texts(tabs));
		// Tab 0 lists the top ad before its own ads. The other pages are hidden, so their texts
		// are skipped.
		assertEquals("[top, top description, f1, f1 description]", page(activity));

		((ViewGroup) tabs).getChildAt(1).performClick();
		assertEquals("[g1, g1 description]", page(activity));

		// The first visible TextView is the ad title. Its parent is the text column, and that
		// column's parent is the clickable cell.
		TextView adTitle = textViews(activity.findViewById(AppwallResources.getViewPagerId())).get(0);
		((View) adTitle.getParent().getParent()).performClick();
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("https://example.com/g1", open.getDataString());

		activity.findViewById(AppwallResources.backButtonId).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(android.R.anim.fade_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}
}
