/*
 * Connects the game activity to HMS sign-in and payment and reports each outcome through the
 * activity's native callbacks. Orders live in an OrderList stored by SpUtils. keep writes an order
 * before the pay call, and settle rewrites the list without it once an answer comes back, except
 * after a time-out or network error. init connects first, then signs in and re-queries every order
 * still on file. One shared instance serves all callers, bound to whichever activity asked last.
 */
package com.valnomex.samsung;

import android.util.Log;

import com.huawei.android.hms.agent.HMSAgent;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * HMS sign-in and payment; the orders are kept through SpUtils until they are settled
 */
public class HuaWei {

	private static final String TAG = "HuaWei";
	private static HuaWei huaWei;
	private AppActivity mActivity;

	/**
	 * 单例, working on the activity it was handed last
	 */
	public static HuaWei getInstance(AppActivity activity){
		// The lock makes concurrent first calls create a single instance, and every caller then
		// rebinds it to its own activity.
		synchronized (HuaWei.class) {
			if(huaWei==null){
				huaWei=new HuaWei();
			}
			huaWei.mActivity=activity;
			return huaWei;
		}
	}

	/**
	 * Connects to HMS, signs the player in and settles the orders that an earlier run left open
	 */
	public void init(){
		HMSAgent.connect(mActivity, new HMSAgent.ResultHandler<Void>() {
			@Override
			public void onResult(int code, Void data) {
				Log.i(TAG, "connect: " + code);
				if (code != HMSAgent.OK) {
					return;
				}
				// Both steps run only after a successful connect; on any other code nothing is
				// signed in or re-queried.
				login();
				settleOpenOrders();
			}
		});
	}

	private void login() {
		HMSAgent.Game.login(new HMSAgent.ResultHandler<String>() {
			@Override
			public void onResult(int code, String playerId) {
				Log.i(TAG, "login: " + code);
				if (code == HMSAgent.OK) {
					mActivity.isLogin = true;
					mActivity.nativeLoginResult(playerId);
				}
			}
		});
	}

	/**
	 * Asks HMS about each order that an earlier run left open
	 */
	private void settleOpenOrders() {
		for (final Order order : orders().getOrders()) {
			HMSAgent.Pay.getOrderDetail(order.getOrderId(), new HMSAgent.ResultHandler<String>() {
				@Override
				public void onResult(int code, String id) {
					if (code == HMSAgent.OK) {
						// Only a paid order reaches the game; any other answer goes straight to
						// settle with no callback.
						mActivity.nativeNotifyResult(0, order.getOrderType(), id, order.getOrderMoney());
					}
					settle(id, code);
				}
			});
		}
	}

	public void payInHuawei(int type, final int price, final int bonus, String billingIndex){
		// A fresh 32-character hex id serves both as the HMS request id and as the stored order's
		// key.
		final String id = UUID.randomUUID().toString().replace("-", "");
		// The order is stored before paying, so one whose answer never arrives is still found by
		// settleOpenOrders on the next init.
		keep(new Order(price, type, billingIndex, id));
		// The price is in cents: 600 with scale 2 gives the amount string "6.00".
		String amount = BigDecimal.valueOf(price, 2).toString();
		HMSAgent.Pay.pay(IEvnValues.appId, IEvnValues.payId, amount, billingIndex, id, new HMSAgent.ResultHandler<String>() {
			@Override
			public void onResult(int code, String data) {
				if (code == HMSAgent.OK) {
					mActivity.nativeNotifyResult(0, bonus, id, price);
				} else {
					mActivity.nativeLoseResult(code, bonus, id, price);
				}
				settle(id, code);
			}
		});
	}

	/**
	 * Drops the order unless its result is unknown (time-out, network), so the next start asks again
	 */
	private void settle(String id, int code) {
		Log.i(TAG, "order " + id + ": " + code);
		if (code == HMSAgent.TIME_OUT || code == HMSAgent.NET_ERROR) {
			return;
		}
		OrderList orderList = orders();
		for (Order order : orderList.getOrders()) {
			if (order.getOrderId().equals(id)) {
				orderList.getOrders().remove(order);
			}
		}
		SpUtils.getInstance(mActivity).putOrder(orderList);
	}

	private void keep(Order order) {
		OrderList orderList = orders();
		orderList.getOrders().add(order);
		SpUtils.getInstance(mActivity).putOrder(orderList);
	}

	private OrderList orders() {
		OrderList orderList = SpUtils.getInstance(mActivity).getOrder();
		// When nothing is stored yet this gives an empty list, so callers never get null.
		return orderList == null ? new OrderList() : orderList;
	}
}
