/*
 * Drives AppActivity under Robolectric through GameActivity, a subclass that records every native
 * callback as a string instead of reaching native code. Each test begins with the stub's answer
 * set to NOT_PAID and an empty stored order list, then starts a fresh activity. Startup runs
 * connect and sign-in, so calls always begins with the login entry. Payment tests set
 * HMSAgent.answer before paying to choose the outcome, and read the stored orders back through
 * SpUtils to see what survived.
 */
package com.valnomex.samsung;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.huawei.android.hms.agent.HMSAgent;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/** The game's side: records what it receives. */
	public static class GameActivity extends AppActivity {
		/**
		 * The strings keep both order and values, e.g. "notify 0 1 <id> 600", so tests can compare
		 * them with equals or a regex.
		 */
		final List<String> calls = new ArrayList<String>();

		@Override
		public void nativeNotifyResult(int status, int bonus, String cpOrderID, int price) {
			calls.add("notify " + status + " " + bonus + " " + cpOrderID + " " + price);
		}

		@Override
		public void nativeLoseResult(int status, int bonus, String cpOrderID, int price) {
			calls.add("lose " + status + " " + bonus + " " + cpOrderID + " " + price);
		}

		@Override
		public void nativeLoginResult(String str) {
			calls.add("login " + str);
		}
	}

	@Before
	public void clearOrders() {
		HMSAgent.answer = HMSAgent.NOT_PAID;
		// Orders are shared storage, so without this reset an order kept by one test would be
		// settled at the next test's start.
		SpUtils.getInstance(RuntimeEnvironment.getApplication()).putOrder(new OrderList());
	}

	private static GameActivity start() {
		// setup() runs create, start and resume, so connect and sign-in have already answered when
		// this returns.
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private static List<Order> orders() {
		return SpUtils.getInstance(RuntimeEnvironment.getApplication()).getOrder().getOrders();
	}

	@Test
	public void startShowsGlViewKeepsScreenOnAndSignsIn() {
		GameActivity activity = start();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertSame(activity, AppActivity.getJniInstance());
		assertTrue(activity.isLogin);
		// There is exactly one call because the stored list is empty, so no old order is
		// re-queried at start.
		assertEquals(1, activity.calls.size());
		assertTrue(activity.calls.get(0).matches("login player-\\S+"));
	}

	@Test
	public void resumeSetsImmersiveFlags() {
		int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		assertEquals(flags, start().getWindow().getDecorView().getSystemUiVisibility() & flags);
	}

	@Test
	public void flagsSwitchOnlyOnStatusZeroWithTrueOrFalse() {
		AppActivity activity = start();
		// The first batch uses status 0 but values that leave the flags at their initial false,
		// 80, false. The second uses a non-zero status or a value other than "true"/"false" and
		// changes nothing. Only the third flips all three.
		activity.isNeedPay(0, "", "false");
		activity.isClearPay(0, "", "true");
		activity.isNeedNextLevel(0, "", "false");
		assertFlags(activity, false, 80, false);
		activity.isNeedPay(1, "", "true");
		activity.isClearPay(0, "", "yes");
		activity.isNeedNextLevel(2, "", "true");
		assertFlags(activity, false, 80, false);
		activity.isNeedPay(0, "", "true");
		activity.isClearPay(0, "", "false");
		activity.isNeedNextLevel(0, "", "true");
		assertFlags(activity, true, 255, true);
	}

	private static void assertFlags(AppActivity activity, boolean exitGame, int definition, boolean exitLevel) {
		assertEquals(exitGame, activity.iExitGame);
		assertEquals(definition, activity.iDefinition);
		assertEquals(exitLevel, activity.iExitLevel);
	}

	@Test
	public void shareStartsChooserForImageAndText() throws Exception {
		AppActivity activity = start();
		activity.nativeShare();
		Intent chooser = null;
		// Waits for the chooser through up to 100 polls of 50 ms, 5 seconds in all, since
		// nativeShare may start it after returning.
		for (int i = 0; i < 100 && chooser == null; i++) {
			Thread.sleep(50);
			chooser = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/*", share.getType());
		assertEquals("Share", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertNotNull(share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void exitEndsTheProcess() {
		AppActivity activity = start();
		// Turns System.exit into an exception that carries its status. checkPermission is empty so
		// that other checks pass and the finally block may remove the manager again.
		SecurityManager trap = new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		};
		System.setSecurityManager(trap);
		try {
			activity.onCallExit();
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test
	public void advertisementDialogFillsTheScreen() {
		AppActivity activity = start();
		MyAdvertisementView dialog = new MyAdvertisementView(activity);
		dialog.showDialog();
		assertTrue(dialog.isShowing());
		WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, wlp.width);
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, wlp.height);
		TypedArray a = new MyAdvertisementView(RuntimeEnvironment.getApplication()).getContext()
				.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen, android.R.attr.windowNoTitle});
		assertTrue(a.getBoolean(0, false) && a.getBoolean(1, false));
	}

	@Test
	public void finishedVideoLeavesTheDecorView() {
		AppActivity activity = start();
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		// The activity is its own OnFinishListener, so completion goes to its onVideoFinish.
		activity.videoView = new VideoView(activity, activity);
		decor.addView(activity.videoView);
		VideoView video = activity.videoView;
		// Fires completion by hand through the shadow; no video is played.
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertNull(video.getParent());
		assertNull(activity.videoView);
	}

	@Test
	public void unpaidOrderIsReportedLostAndDropped() {
		GameActivity activity = start();
		activity.payMoneyByCent(600, 1, "001");
		// Index 1 is checked because index 0 holds the sign-in call; the id part matches any run
		// of word characters.
		assertTrue(activity.calls.get(1).matches("lose " + HMSAgent.NOT_PAID + " 1 \\w+ 600"));
		assertTrue(orders().isEmpty());
	}

	@Test
	public void paidOrderIsReportedAndDropped() {
		GameActivity activity = start();
		HMSAgent.answer = HMSAgent.OK;
		activity.payMoneyByCent(600, 1, "001");
		assertTrue(activity.calls.get(1).matches("notify 0 1 \\w+ 600"));
		assertTrue(orders().isEmpty());
	}

	@Test
	public void timedOutOrderIsKeptAndSettledAtNextStart() {
		GameActivity activity = start();
		HMSAgent.answer = HMSAgent.TIME_OUT;
		activity.payMoneyByCent(600, 1, "001");
		// The time-out left the order stored, so its generated id can be read back.
		String id = orders().get(0).getOrderId();
		assertEquals("lose " + HMSAgent.TIME_OUT + " 1 " + id + " 600", activity.calls.get(1));
		assertEquals(1, orders().size());

		HMSAgent.answer = HMSAgent.OK;
		// A second activity runs init again; with answer OK its re-query reports the kept order
		// and settle drops it.
		GameActivity next = start();
		assertTrue(next.calls.contains("notify 0 1 " + id + " 600"));
		assertTrue(orders().isEmpty());
	}
}
