/*
 * Mutable holder for one order: an integer amount, an integer type, a text mark and a string id.
 * The fields are set through the constructor or setters, and toString prints them all.
 */
package com.valnomex.samsung;

public class Order {
	
	private int orderMoney;
	private int orderType;
	private String orderMark;
	private String orderId;
	public int getOrderMoney() {
		return orderMoney;
	}
	public void setOrderMoney(int orderMoney) {
		this.orderMoney = orderMoney;
	}
	public int getOrderType() {
		return orderType;
	}
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
	public String getOrderMark() {
		return orderMark;
	}
	public void setOrderMark(String orderMark) {
		this.orderMark = orderMark;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	/**
	 * There is no no-argument constructor, so when SpUtils restores stored JSON, Gson creates
	 * Order objects without running this constructor.
	 */
	public Order(int orderMoney, int orderType, String orderMark,
			String orderId) {
		super();
		this.orderMoney = orderMoney;
		this.orderType = orderType;
		this.orderMark = orderMark;
		this.orderId = orderId;
	}
	@Override
	public String toString() {
		// Gson stores these same four fields when SpUtils saves an OrderList.
		return "Order [orderMoney=" + orderMoney + ", orderType=" + orderType
				+ ", orderMark=" + orderMark + ", orderId=" + orderId + "]";
	}
	
	
}
