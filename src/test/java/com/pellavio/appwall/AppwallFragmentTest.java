/*
 * Embeds the fragment from PellaVioAppwall.getAppwallFragment in a plain host activity. It checks
 * that the tabs and pages fill in when the preload ends after the pages already exist, and that a
 * second preload shows no ad twice. It also checks that replacing the fragment removes its page
 * fragments too.
 */
package com.pellavio.appwall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pellavio.appwall.view.AppwallResources;
import com.pellavio.kern.vo.AdsVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppwallFragmentTest {

	@Test
	public void hostActivityShowsTheEmbeddedAppwall() {
		AppwallPreloadTest.ad("f1", AdsVO.APPWALL_TYPE.FEATURE);
		AppwallPreloadTest.ad("t1", AdsVO.APPWALL_TYPE.TOOL);
		Activity host = Robolectric.setupActivity(Activity.class);
		FrameLayout container = new FrameLayout(host);
		container.setId(View.generateViewId());
		host.setContentView(container);

		host.getFragmentManager().beginTransaction()
				.add(container.getId(), PellaVioAppwall.getAppwallFragment(host, "slot")).commit();
		// Lets the fragment transactions run, so the pages exist and have subscribed before the
		// preload starts.
		shadowOf(Looper.getMainLooper()).idle();
		// the load ends while the pages are open
		PellaVioAppwall.preloadAppwall(host, "slot");

		View tabs = host.findViewById(AppwallResources.getIndicatorId());
		assertEquals("[Featured, Games, Tools]", AppwallActivityTest.texts(tabs));
		// page() idles the looper, which delivers the preload answers to the pages that are
		// already open.
		assertEquals("[f1, f1 description]", AppwallActivityTest.page(host));
		((ViewGroup) tabs).getChildAt(2).performClick();
		assertEquals("[t1, t1 description]", AppwallActivityTest.page(host));

		// games came back empty, so the next preload loads again: no ad shows twice
		PellaVioAppwall.preloadAppwall(host, "slot");
		assertEquals("[t1, t1 description]", AppwallActivityTest.page(host));

		// the pages go with the appwall when the host replaces it
		Fragment other = new Fragment();
		host.getFragmentManager().beginTransaction().replace(container.getId(), other).commit();
		shadowOf(Looper.getMainLooper()).idle();
		// Only the replacement is left in the host's fragment manager, so the tab pages were
		// removed along with the appwall.
		assertEquals(Collections.singletonList(other), host.getFragmentManager().getFragments());
	}
}
