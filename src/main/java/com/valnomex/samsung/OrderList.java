/*
 * Wraps a thread-safe list of Order objects so that SpUtils can save and restore it as one JSON
 * value.
 */
package com.valnomex.samsung;

import java.util.concurrent.CopyOnWriteArrayList;

public class OrderList {
	
	 CopyOnWriteArrayList<Order> orders = new CopyOnWriteArrayList<Order>();

	@Override
	public String toString() {
		return "OrderList [orders=" + orders + "]";
	}

	public CopyOnWriteArrayList<Order> getOrders() {
		// Returns the live list, so changes made through it affect this OrderList.
		return orders;
	}

	public void setOrders(CopyOnWriteArrayList<Order> orders) {
		this.orders = orders;
	}
	
	
}
