/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity: only the members that AppActivity calls or
 * overrides. It puts the view from onCreateView() on screen; nothing is rendered.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	private static Context sContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		// The engine's own activity also loads native code here; this only shows the view.
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	public static Context getContext() {
		return sContext;
	}
}
