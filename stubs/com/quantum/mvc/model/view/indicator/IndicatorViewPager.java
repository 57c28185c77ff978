// Stand-in for the tab strip library's IndicatorViewPager: joins the tabs to the pages, one page shown at a time.
package com.quantum.mvc.model.view.indicator;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.nov4.viewpager.ViewPager;

public class IndicatorViewPager {

	public interface OnIndicatorPageChangeListener {
		void onIndicatorPageChange(int which, int preItem);
	}

	public static abstract class IndicatorFragmentPagerAdapter {

		private final FragmentManager fragmentManager;

		public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
			this.fragmentManager = fragmentManager;
		}

		public abstract int getCount();

		public abstract View getView(int position, View convertView, ViewGroup container);

		public abstract Fragment getItem(int position);

		public int getItemPosition(Object object) {
			return -1;
		}
	}

	private final ScrollIndicatorView indicatorView;
	private final ViewPager viewPager;
	private OnIndicatorPageChangeListener onIndicatorPageChangeListener;
	private FragmentManager fragmentManager;
	private Fragment[] pages;
	private int currentItem;

	public IndicatorViewPager(ScrollIndicatorView indicatorView, ViewPager viewPager) {
		this.indicatorView = indicatorView;
		this.viewPager = viewPager;
		indicatorView.onTabClickListener = new ScrollIndicatorView.OnTabClickListener() {
			@Override
			public void onTabClick(int position) {
				setCurrentItem(position);
			}
		};
	}

	public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
		this.onIndicatorPageChangeListener = listener;
	}

	public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
		fragmentManager = adapter.fragmentManager;
		pages = new Fragment[adapter.getCount()];
		indicatorView.removeAllViews();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		for (int i = 0; i < pages.length; i++) {
			indicatorView.addTab(adapter.getView(i, null, indicatorView));
			pages[i] = adapter.getItem(i);
			transaction.add(viewPager.getId(), pages[i]);
			if (i != 0) {
				transaction.hide(pages[i]);
			}
		}
		transaction.commit();
		currentItem = 0;
		indicatorView.selectTab(0);
	}

	private void setCurrentItem(int which) {
		int preItem = currentItem;
		if (which == preItem) {
			return;
		}
		fragmentManager.beginTransaction().hide(pages[preItem]).show(pages[which]).commit();
		currentItem = which;
		indicatorView.selectTab(which);
		if (onIndicatorPageChangeListener != null) {
			onIndicatorPageChangeListener.onIndicatorPageChange(which, preItem);
		}
	}
}
