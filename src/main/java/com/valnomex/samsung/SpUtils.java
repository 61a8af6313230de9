/*
 * Saves an OrderList as a JSON string under the key "order" in a private SharedPreferences file,
 * through one lazily created instance. The context from the first getInstance call is kept for the
 * whole process, and later contexts are ignored. putOrder and getOrder synchronize on that
 * instance, so a read and a write never interleave.
 */
package com.valnomex.samsung;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Sp 储存类
 */
public class SpUtils {

	private static SpUtils spUtils;
	private static Context mContext;
	SharedPreferences mSharedPreferences;
	
	/**
	 * 单例
	 */
	public static SpUtils getInstance(Context context){
		// Every call locks the class, so two threads cannot both see null and each build an
		// instance.
		synchronized (SpUtils.class) {
			if(spUtils==null){
				spUtils=new SpUtils(context);
			}
			return spUtils;
		}
	}
	
	private SpUtils(Context context){
		mContext=context;
		mSharedPreferences = mContext.getSharedPreferences("payconfigsss", Context.MODE_PRIVATE);
	 
	}
	
	/**
	 * Stores the order list as json
	 */
	public synchronized void putOrder(OrderList orderList){
		SharedPreferences.Editor edit =  mSharedPreferences.edit();
		Gson gson = new Gson();
		String toJson = gson.toJson(orderList);
		edit.putString("order", toJson);
		// commit writes to storage synchronously before returning, unlike apply.
		edit.commit();
	}
	
	/**
	 * Reads the stored order list, or null if none is stored
	 */
	public synchronized OrderList getOrder(){
		// A missing key falls back to "", which TextUtils.isEmpty treats the same as an empty
		// stored string.
		String json = mSharedPreferences.getString("order", "");
		OrderList fromJson=null;
		if(!TextUtils.isEmpty(json)){
			Gson gson = new Gson();
			fromJson = gson.fromJson(json, OrderList.class);
		}
		return fromJson;
	}
}
