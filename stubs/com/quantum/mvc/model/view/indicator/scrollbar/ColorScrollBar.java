// Stand-in for the tab strip library's ColorScrollBar: a bar of one colour under the selected tab.
package com.quantum.mvc.model.view.indicator.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class ColorScrollBar {

	private final Paint paint = new Paint();
	private final int height;

	public ColorScrollBar(Context context, int color, int height) {
		paint.setColor(color);
		this.height = height;
	}

	public void draw(Canvas canvas, View tab, int bottom) {
		canvas.drawRect(tab.getLeft(), bottom - height, tab.getRight(), bottom, paint);
	}
}
