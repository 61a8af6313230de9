/*
 * Runs AppActivity through its startup lifecycle under Robolectric so that its log can be read on
 * the console; it asserts nothing.
 */
package com.valnomex.samsung;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start, not a test: Robolectric hosts AppActivity through create, start and resume,
 * with Android's log shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AppActivity.class).setup();
	}
}
