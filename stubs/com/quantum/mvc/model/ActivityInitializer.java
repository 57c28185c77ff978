// Stand-in for the quantum mvc library's ActivityInitializer.
package com.quantum.mvc.model;

import android.app.Activity;
import android.view.Window;

public class ActivityInitializer {

    // the screens draw their own title bar
    public static void init(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
