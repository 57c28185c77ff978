// Stand-in for the tab strip library's ScrollIndicatorView: the tabs in a row, the scroll bar under the selected one.
package com.quantum.mvc.model.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.quantum.mvc.model.view.indicator.scrollbar.ColorScrollBar;
import com.quantum.mvc.model.view.indicator.transition.ColorTransitionListener;

public class ScrollIndicatorView extends LinearLayout {

	interface OnTabClickListener {
		void onTabClick(int position);
	}

	private ColorScrollBar scrollBar;
	private ColorTransitionListener transitionListener;
	private boolean splitAuto;
	private int selectedTab;
	OnTabClickListener onTabClickListener;

	public ScrollIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	public void setScrollBar(ColorScrollBar scrollBar) {
		this.scrollBar = scrollBar;
	}

	public void setOnTransitionListener(ColorTransitionListener transitionListener) {
		this.transitionListener = transitionListener;
	}

	// tabs of equal width
	public void setSplitAuto(boolean splitAuto) {
		this.splitAuto = splitAuto;
	}

	void addTab(View tab) {
		final int position = getChildCount();
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				onTabClickListener.onTabClick(position);
			}
		});
		addView(tab, splitAuto ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
				: new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	void selectTab(int position) {
		selectedTab = position;
		for (int i = 0; i < getChildCount(); i++) {
			if (transitionListener != null) {
				transitionListener.onTransition(getChildAt(i), i == position);
			}
		}
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		View tab = getChildAt(selectedTab);
		if (scrollBar != null && tab != null) {
			scrollBar.draw(canvas, tab, getHeight());
		}
	}
}
