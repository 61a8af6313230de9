/*
 * Stand-in for Huawei's HMS agent kit (sign-in, float window, payment), with only the members that
 * this project calls. No Huawei server is reached and no key or signature is made: connecting
 * succeeds, sign-in answers one local player, and payments and order queries answer unpaid.
 */
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public final class HMSAgent {

	public static final int OK = 0;
	/** Cancelled by the player, or not paid. */
	public static final int NOT_PAID = 1;
	public static final int TIME_OUT = 2;
	public static final int NET_ERROR = 3;

	/** What pay and getOrderDetail answer; only tests set another code. */
	public static int answer = NOT_PAID;

	private static final String TAG = "HMSAgent";
	private static final String PLAYER_ID = "player-" + UUID.randomUUID();

	public interface ResultHandler<T> {
		void onResult(int code, T data);
	}

	public static void connect(Activity activity, ResultHandler<Void> handler) {
		Log.i(TAG, "connect: connected");
		handler.onResult(OK, null);
	}

	public static final class Game {

		public static void login(ResultHandler<String> handler) {
			Log.i(TAG, "login: signed in " + PLAYER_ID);
			handler.onResult(OK, PLAYER_ID);
		}

		public static void showFloatWindow(Activity activity) {
			Log.i(TAG, "showFloatWindow");
		}

		public static void hideFloatWindow(Activity activity) {
			Log.i(TAG, "hideFloatWindow");
		}
	}

	public static final class Pay {

		public static void pay(String appId, String payId, String amount, String productName, String requestId,
				ResultHandler<String> handler) {
			Log.i(TAG, "pay: " + amount + " for " + productName + ", order " + requestId + ": code " + answer);
			// Answers at once, on the caller's thread, with the code in answer and no payment
			// screen, whereas HMS shows a payment screen and answers later through the handler.
			handler.onResult(answer, requestId);
		}

		public static void getOrderDetail(String requestId, ResultHandler<String> handler) {
			Log.i(TAG, "getOrderDetail: order " + requestId + ": code " + answer);
			handler.onResult(answer, requestId);
		}
	}
}
