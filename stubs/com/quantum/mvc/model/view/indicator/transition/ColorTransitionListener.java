// Stand-in for the tab strip library's ColorTransitionListener: colours a tab's text by whether it is selected.
package com.quantum.mvc.model.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

public class ColorTransitionListener {

	private int selectedColor;
	private int unselectedColor;

	public ColorTransitionListener setColor(int selectedColor, int unselectedColor) {
		this.selectedColor = selectedColor;
		this.unselectedColor = unselectedColor;
		return this;
	}

	public void onTransition(View tab, boolean selected) {
		if (tab instanceof TextView) {
			((TextView) tab).setTextColor(selected ? selectedColor : unselectedColor);
		}
	}
}
