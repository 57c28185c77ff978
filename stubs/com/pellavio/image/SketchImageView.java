// Stand-in for the Sketch image loader's SketchImageView: an ImageView that shows an image from a URI.
package com.pellavio.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class SketchImageView extends ImageView {

	public SketchImageView(Context context) {
		super(context);
	}

	public void displayImage(final String uri) {
		if (uri == null) {
			return;
		}
		if (uri.startsWith("data:")) {
			byte[] bytes = Base64.decode(uri.substring(uri.indexOf(',') + 1), Base64.DEFAULT);
			setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(uri).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					post(new Runnable() {
						@Override
						public void run() {
							setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
