/*
 * Embeddable version of the appwall tab screen: the same indicator-over-pager layout without a
 * title bar, returned as the fragment's view. onCreateView builds the views and records the
 * application context. onActivityCreated then calls refreshUI, which links the indicator and pager
 * and installs FragmentTabAdapter on the child fragment manager, so tab pages nest inside this
 * fragment. Each tab page is an AppwallFragment2 given its category index.
 */
package com.pellavio.appwall;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellavio.appwall.view.AppwallResources;
import com.nov4.viewpager.ViewPager;
import com.quantum.mvc.model.view.indicator.IndicatorViewPager;
import com.quantum.mvc.model.view.indicator.ScrollIndicatorView;
import com.quantum.mvc.model.view.indicator.scrollbar.ColorScrollBar;
import com.quantum.mvc.model.view.indicator.transition.ColorTransitionListener;

public class AppwallFragment extends Fragment {
	/**
	 * Application context captured in onCreateView. It is null until then and is used by refreshUI
	 * and by the adapter's labels.
	 */
	private Context context;

	/**
	 * A separate copy of the title keys. AppwallTabModel.preloadAll counts
	 * AppwallActivity.TAB_TITLES, so changing only this array changes the tabs here without
	 * changing what gets preloaded.
	 */
	public static final String[] TAB_TITLE = {"featured", "games", "tools"};
	ViewPager viewPager;

	ColorScrollBar scrollBar;
	private ScrollIndicatorView indicatorView;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity().getApplicationContext();

		LinearLayout body = new LinearLayout(context);

		body.setOrientation(LinearLayout.VERTICAL);

		indicatorView = new ScrollIndicatorView(context, null);
		indicatorView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppwallResources.getIndicatorHeight()));
		indicatorView.setId(AppwallResources.getIndicatorId());

		viewPager = new ViewPager(context);
		viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		viewPager.setId(AppwallResources.getViewPagerId());

		body.addView(indicatorView);
		body.addView(viewPager);

		return body;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {  
		// This runs after onCreateView, so indicatorView, viewPager and context are already set.
		refreshUI();
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Creates a new scroll bar, IndicatorViewPager and adapter on every call, and needs
	 * onCreateView to have run first.
	 */
	public void refreshUI(){

		scrollBar = new ColorScrollBar(context, AppwallResources.getScrollBarColor(), 6);
		indicatorView.setScrollBar(scrollBar);

		indicatorView.setOnTransitionListener(new ColorTransitionListener().setColor(AppwallResources.getSelectedTextColor(), AppwallResources.getUnselectedTextColor()));
		indicatorView.setBackgroundColor(AppwallResources.getIndicatorBackgroundColor());

		viewPager.setOffscreenPageLimit(2);

		IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);

		indicatorView.setSplitAuto(true);
		indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener(){
			@Override
			public void onIndicatorPageChange(int which, int preItem) {
			}
		});
		// Uses the child fragment manager, so the tab fragments belong to this fragment and go
		// away with it.
		indicatorViewPager.setAdapter(new FragmentTabAdapter(AppwallFragment.this.getChildFragmentManager()));
	}



	public class FragmentTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

		public FragmentTabAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public int getCount() {
			return TAB_TITLE.length;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {

			// Only a new label gets its styling. The title text is set every time because a reused
			// view may show another tab's title.
			if(convertView == null){
				TextView textView = new TextView(context);
				convertView = textView;
				textView.setTextColor(AppwallResources.getUnselectedTextColor());
				textView.setTextSize(AppwallResources.getTabTextSize());
				textView.setGravity(Gravity.CENTER);
				convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			}

			((TextView) convertView).setText(AppwallUtils.getString(TAB_TITLE[position]));

			return convertView;
		}

		@Override
		public Fragment getItem(int position) {
			// The category argument is the tab index: 0 for "featured", 1 for "games", 2 for
			// "tools".
			AppwallFragment2 fragment = new AppwallFragment2();
			//save category to id in fragment 
			Bundle args = new Bundle();
			args.putInt("KEY_AD_CATEGORY", position);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getItemPosition(Object object) { 
			return 0;
		} 
	}


}
