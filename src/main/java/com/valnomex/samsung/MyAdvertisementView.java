/*
 * Shows a full-screen, title-less dialog built from a layout in the com.valnomex.huawei resources.
 * The constructor applies the theme, stores the context and calls init, which inflates the layout
 * and stretches the window to the display size. showDialog then displays it.
 */
package com.valnomex.samsung;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.valnomex.huawei.R;

public class MyAdvertisementView extends Dialog {

	/**
	 * Shared by every instance, and each construction replaces it just before init reads it.
	 */
	private static Context mContext;

	public MyAdvertisementView(Context context) {
		super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
		mContext = context;

		init();
	}

	private void init() {

		View view = LayoutInflater.from(mContext).inflate(R.layout.upsdk_app_dl_progress_dialog, null);
		setContentView(view);
		// Fill the whole screen
		WindowManager.LayoutParams wlp = getWindow().getAttributes();
		wlp.verticalMargin = 0;
		wlp.horizontalMargin = 0;
		// Width and height come from the display metrics in pixels, read once at construction.
		wlp.width = mContext.getResources().getDisplayMetrics().widthPixels;
		wlp.height = mContext.getResources().getDisplayMetrics().heightPixels;
		getWindow().setAttributes(wlp);
	}

	public void showDialog() {
		show();
	}


}
