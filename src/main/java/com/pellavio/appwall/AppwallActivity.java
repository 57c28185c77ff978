/*
 * Full-screen appwall screen built in code, with a title bar, a scrolling tab indicator and a
 * pager stacked vertically. onCreate first builds and attaches the views, then wires the title
 * bar's back button and text, and only then calls setupIndicator, which links the indicator to the
 * pager and installs ActivityTabAdapter. The adapter makes one tab per TAB_TITLES key and one
 * AppwallFragment2 page per tab, passing the tab index as the page's ad category. Leaving the
 * screen can play the close animation set in PellaVioAppwall.
 */
package com.pellavio.appwall;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellavio.appwall.view.AppwallResources;
import com.pellavio.appwall.view.AppwallViewFactory;
import com.pellavio.image.SketchImageView;
import com.nov4.viewpager.ViewPager;
import com.quantum.mvc.model.ActivityInitializer;
import com.quantum.mvc.model.view.indicator.IndicatorViewPager;
import com.quantum.mvc.model.view.indicator.ScrollIndicatorView;
import com.quantum.mvc.model.view.indicator.scrollbar.ColorScrollBar;
import com.quantum.mvc.model.view.indicator.transition.ColorTransitionListener;

public class AppwallActivity extends Activity {

	/**
	 * These are keys, not display text: each is resolved through AppwallUtils.getString. The array
	 * length sets the tab count here and the number of categories that AppwallTabModel.preloadAll
	 * warms up.
	 */
	public static final String[] TAB_TITLES = {"featured", "games", "tools"};

	ViewPager viewPager;

	ColorScrollBar scrollBar;
	private ScrollIndicatorView indicatorView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityInitializer.init(this);

		LinearLayout body = new LinearLayout(this.getApplicationContext());
		body.setFitsSystemWindows(true);

		body.setOrientation(LinearLayout.VERTICAL);

		indicatorView = new ScrollIndicatorView(getApplicationContext(), null);
		indicatorView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppwallResources.getIndicatorHeight()));
		indicatorView.setId(AppwallResources.getIndicatorId());

		viewPager = new ViewPager(getApplicationContext());
		viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		viewPager.setId(AppwallResources.getViewPagerId());

		body.addView(AppwallViewFactory.createTitleBar(this));
		body.addView(indicatorView);
		body.addView(viewPager);
		setContentView(body);

		SketchImageView backImage = body.findViewById(AppwallResources.titleImageId);
		// The image comes from an inline data string rather than a resource id or a URL.
		backImage.displayImage("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABIAAAAgCAYAAAAffCjxAAAAAXNSR0IArs4c6QAAAYlJREFUSA2tlklLBDEQhXs8ieg4g8tt5uDZBXfB8/i/3XADYa6eBDfcmV/QfjVYoUinSTI9BY9U0vVeKkmnultlWRYNbA1uB9y3GgiJwBnogZNChCZAF84VUBtOItKGfakKtF9gkCu0BOnGiLzhb4IiR2gewrkR+cU/FBFBqtAKwbdA7RlnAzi+c+yg58/Rt5mM6O97MdGMViHcAbVKJjyILm2WIHs6sie7SvTbuqXJ6VwDtVecbVAXH1zaAgSbyXdMRCbwZ+h4Iu/0DyQwBhvgv/afkLdiAvpchRYZsMsRkSMNSmlF6Bg8ALVHnB7QSZLaGUpAyPKL1P/MoaW5e5SSnU1bNtu+Ox/0xzc7V0hERcxuuhx/5V6FhG1G6k/lhVQxv4C9kEX2FVGx0KXdCS1LxpRU1/pl5AnSekisTsCOS2G7AGojnD1gY6IZabBkZkttJTMNTGml+NvMfui7ypAiYGOWIdvPkRS88UfABqX6U/lA6mT+dRo2+YnoUjZOQR8MmghJ+XG/NX/ppSgNaZq8HgAAAABJRU5ErkJggg==");

		// This uses the activity's findViewById, so it only finds the button after setContentView
		// has attached the body.
		findViewById(AppwallResources.backButtonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		((TextView) body.findViewById(AppwallResources.titleTextId)).setText(AppwallUtils.getString("market"));

		// Must come after view creation, because setupIndicator uses indicatorView and viewPager.
		setupIndicator();
	}

	@Override
	public void onBackPressed() {
		// super finishes the activity, and the transition override must follow it to replace the
		// exit animation. A closeExit of 0 skips the override and keeps the system default.
		super.onBackPressed();
		if(PellaVioAppwall.closeExit != 0){
			overridePendingTransition(PellaVioAppwall.closeEnter, PellaVioAppwall.closeExit);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void setupIndicator(){
		scrollBar = new ColorScrollBar(this, AppwallResources.getScrollBarColor(), 6);
		indicatorView.setScrollBar(scrollBar);

		indicatorView.setOnTransitionListener(new ColorTransitionListener().setColor(AppwallResources.getSelectedTextColor(), AppwallResources.getUnselectedTextColor()));
		indicatorView.setBackgroundColor(AppwallResources.getIndicatorBackgroundColor());

		viewPager.setOffscreenPageLimit(2);

		// Connects the indicator to the pager. The adapter is set last, after the scroll bar,
		// colors and split mode are in place.
		IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);

		indicatorView.setSplitAuto(true);
		// Tab changes trigger no extra work here.
		indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener(){
			@Override
			public void onIndicatorPageChange(int which, int preItem) {
			}
		});
		indicatorViewPager.setAdapter(new ActivityTabAdapter(this.getFragmentManager()));
	}


	/**
	 * Supplies both the tab labels and the page fragments, one per TAB_TITLES entry, through the
	 * activity's fragment manager.
	 */
	public class ActivityTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

		public ActivityTabAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public int getCount() {
			return TAB_TITLES.length;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {

			// A recycled label is reused as is, and only a new one gets color, size, centering and
			// full-size layout. The text is set on every call because a recycled view may still
			// show another tab's title.
			if(convertView == null){
				TextView textView = new TextView(AppwallActivity.this.getApplicationContext());
				convertView = textView;
				textView.setTextColor(AppwallResources.getUnselectedTextColor());
				textView.setTextSize(AppwallResources.getTabTextSize());
				textView.setGravity(Gravity.CENTER);
				convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			}

			((TextView) convertView).setText(AppwallUtils.getString(TAB_TITLES[position]));

			return convertView;
		}

		@Override
		public Fragment getItem(int position) {
			// Each page is a new AppwallFragment2 whose KEY_AD_CATEGORY argument is the tab index,
			// so the third tab ("tools") gets 2.
			AppwallFragment2 fragment = new AppwallFragment2();
			//save category to id in fragment 
			Bundle args = new Bundle();
			args.putInt("KEY_AD_CATEGORY", position);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getItemPosition(Object object) { 
			return 1;
		} 
	}

}
