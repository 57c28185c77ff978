package com.pellavio.appwall;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pellavio.kern.utils.Utils;

public class PellaVioAppwall {
	public static final String TAG = "Appwall";
	public static String slotId = null;
	public static Context context = null;

	//customize mode
	public static CustomizeColor customizeColor = new CustomizeColor();

	//open animation
	public static int openEnter = 0 ;
	public static int openExit = 0 ;

	//close animation
	public static int closeEnter = 0 ;
	public static int closeExit = 0 ;

	public static void setThemeColor(CustomizeColor color){
		PellaVioAppwall.customizeColor = color;
	}

	/**
	 * The two-argument form reuses the open animations for closing.
	 */
	public static void setActivityAnimation(int openEnter, int openExit){
		PellaVioAppwall.openEnter = openEnter;
	 	PellaVioAppwall.openExit = openExit ;
		PellaVioAppwall.closeEnter = openEnter;
		PellaVioAppwall.closeExit = openExit ;
	}
	public static void setActivityAnimation(int openEnter, int openExit, int closeEnter, int closeExit){
		PellaVioAppwall.openEnter = openEnter;
		PellaVioAppwall.openExit = openExit ;
		PellaVioAppwall.closeEnter = closeEnter;
		PellaVioAppwall.closeExit = closeExit ;
	}

	/**
	 * Processes whose names end in ":ctprocess1" or ":ctprocess2" skip initialization, and so does
	 * an unknown process name. Any Throwable is printed and swallowed.
	 */
	public synchronized static void preloadAppwall(Context context, String slotId) {
		try {
			context = Utils.checkAndSaveContext(context);

			/**
			 * skip initialization when running in the adGuard processes
			 */
			String processName = Utils.getProcessName(context, android.os.Process.myPid());
			if (null != processName) {
				boolean defaultProcess = !processName.endsWith(":ctprocess1") && !processName.endsWith(":ctprocess2");
				if (defaultProcess) {
					initInternal(context, slotId);
				} else {
					Log.i(TAG, "appwall initialize from adGuard process");
				}
			}

		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}


	public static void initInternal(Context context, String slotId) {
		PellaVioAppwall.context = context.getApplicationContext();
		PellaVioAppwall.slotId = slotId;

		//预先缓存页面信息
		AppwallTabModel.preloadAll();
	}

	/**
	 * 
	 * <pre>
	 * 启动一个全新的activity的app墙
	 * </pre>
	 */
	public static void showAppwall( Context context , String slotId ){
		// FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context; the open transition
		// applies only when the caller is an Activity and openEnter is set.
		PellaVioAppwall.context = context.getApplicationContext();
		PellaVioAppwall.slotId = slotId;
		Intent intent = new Intent(context , AppwallActivity.class) ;
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK ) ;
		context.startActivity(intent);
		if( context instanceof Activity && openEnter != 0){
			((Activity) context).overridePendingTransition(openEnter, openExit);
		}
	}


	public static Fragment getAppwallFragment( Context context , String slotId ){
		// Stores the context as given, while showAppwall and initInternal store the application
		// context.
		PellaVioAppwall.context = context ;
		PellaVioAppwall.slotId = slotId;
		return new AppwallFragment() ;
	}

}
