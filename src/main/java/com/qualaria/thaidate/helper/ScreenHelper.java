/*
 * Screen and unit helpers that read display data through the application context held by
 * AppController. They give the raw screen size in pixels, a fixed icon size of 65 dp converted to
 * pixels, and dp/px conversions. Every method fetches the context again, so the app instance must
 * exist before any call.
 */
package com.qualaria.thaidate.helper;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.qualaria.thaidate.app.AppController;

public class ScreenHelper {

	public static Point getScreenSize() {
		WindowManager wm = (WindowManager) AppController.getInstance().getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		getScreenResolution();

		getIconsSize();

		return size;

	}

	public static void getScreenResolution() {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) AppController.getInstance().getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);

		int density = metrics.densityDpi;
		float xdpi = metrics.xdpi;
		float ydpi = metrics.ydpi;

	}

	public static int getIconsSize() {

		AppController.getInstance().getApplicationContext();

		int width = dpToPx(65);

		Log.d("ScreenHelper::IconSize", String.valueOf(width));

		return width;
	}

	/**
	 * applyDimension multiplies by the density factor and the cast truncates, so 65 dp at density
	 * 2.75 gives 178.75, returned as 178.
	 */
	public static int dpToPx(int dp) {
		return (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dp, AppController.getInstance().getApplicationContext().getResources().getDisplayMetrics() );
	}

	public static int pxToDp(int px) {
		DisplayMetrics displayMetrics = AppController.getInstance().getApplicationContext().getResources().getDisplayMetrics();
		// Divides by xdpi over 160 and rounds, so 320 px on a screen with xdpi 320 gives 320 / 2 =
		// 160.
		int dp = Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));       
		return dp;
	}

}
