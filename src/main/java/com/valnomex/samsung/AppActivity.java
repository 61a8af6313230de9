/*
 * Hosts a Cocos2d-x game and connects it to native code and the Huawei services. onCreate stores
 * the activity in static fields, gives the native side a weak reference to it, keeps the screen on
 * and starts HuaWei before any payment is made. payMoneyByCent records the order and passes it to
 * HuaWei. The isNeedPay, isClearPay and isNeedNextLevel setters change public game flags. The
 * native result methods are declared here for payment and login outcomes.
 */
package com.valnomex.samsung;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.huawei.android.hms.agent.HMSAgent;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity implements VideoView.OnFinishListener{
	
	public static final int  FLAG_HOMEKEY_DISPATCHED = 0x80000000;

	public Context context;

	/**
	 * Set in onCreate and returned by getJniInstance. It stays null until the first onCreate runs.
	 */
	public static AppActivity jniInstance;

	public static Activity mAcitivity;

	public final static String isWarnClearSid = ",128,";

	private static Handler mHandler = new Handler(Looper.getMainLooper());

	private static String cpOrderID;
	private static String cpProductName = "";
	public static final String TAG = AppActivity.class.getName() + "---------------";

	// ----------------------------------------------
	private Handler uiHandler = null;
	private int RELOAD_BUTTON = 1;
	private int HIDE_BUTTON = 2;

	public boolean isLogin = false;
	
	// UI controls.  
	private Button addPlayer;
	private Button getPlayerLevel;
	private Button login;
	private Button start;
	private String buoyPrivateKey = null;
	
	VideoView videoView;  
	
	ViewGroup group;  
	
	public int iDefinition = 255;
	public boolean iExitGame = true;
	public boolean iExitLevel = true;
	public int iPayChannels = 0;

	public int iMaxMoney = 60;
	public int iBoolTouch = 0;	//	0:点触屏幕		1:点触按钮的第一层		2:点触按钮的第二层
	public boolean iGameStart = true;	//游戏是否开始
	public int iPayJudge = 8;	//是否欧版（0、欧版   8、其他版）
	private String setExtData = "24x29";
	private String setNeedPay = "1";
	private String setClearPay = "2";
	private String setNextPay = "3";
	private String setGameStart = "4";

	public int setJnOne = 0;	//玩法一（0:未购买		1:已购买）
	public int setJnTwo = 0;	//玩法二（0:未购买		1:已购买）
	public int setJnThree = 0;	//玩法三（0:未购买		1:已购买）
	public int setJnFour = 0;	//玩法四（0:未购买		1:已购买）
	public int setJnFive = 0;	//玩法五（0:未购买		1:已购买）
	public int setJnSix = 0;	//玩法六（0:未购买		1:已购买）
	public String getJnType = "11";	//游戏部分页面切图显示
	public boolean isGameSecondConfirm = true;	//第二步再次确认点触按钮的情况
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        jniInstance = this;
        mAcitivity = this;
        uiHandler = new Handler(getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Messages without a data bundle are ignored before the what code is checked.
				if (msg.getData() == null) {
					return;
				}

				// Button messages are received but not acted upon
				if (msg.what == RELOAD_BUTTON) {
				} else if (msg.what == HIDE_BUTTON) {
				} else {
				}
			}
        };
        
        // A WeakReference lets native code reach this activity without holding a strong reference
        // that would keep it alive.
        nativeInitJNI(new WeakReference<AppActivity>(this));
    	
    	// The decor view is the root that onVideoFinish later removes videoView from. It must be
    	// set before any video finishes.
    	group = (ViewGroup)AppActivity.jniInstance.getWindow().getDecorView(); //获取root view
        
    	//获取主窗口
        Window window = getWindow();
        // 将此窗口常亮
        if (AppActivity.jniInstance != null) {
        	// jniInstance was assigned this activity a few lines above, so the check passes and
        	// context becomes this activity.
        	context = AppActivity.jniInstance;
			window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		// Runs last, so the native bridge and window flags are already set when HuaWei starts.
		HuaWei.getInstance(this).init();
    }
    
	 private void showLog(String message) {
	        Log.e("TAG", "-----------------------" + message);
	    }
	 
	 //隐藏底部系统虚拟键 代码
	    @SuppressLint("NewApi")
		@SuppressWarnings("unused")
		public static void hideSystemUI(View view)
	    {
	        // IMMERSIVE_STICKY lets a swipe show the bars for a moment, after which they hide
	        // again on their own. The LAYOUT flags make content lay out as if the bars were
	        // absent, so it does not jump when they appear.
	        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
	                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
	                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
	                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	                | View.SYSTEM_UI_FLAG_FULLSCREEN
	                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	    }
		 
	private void showfloat() {
		showLog("game showfloat");
		HMSAgent.Game.showFloatWindow(this);
	}

	private void hidefloat() {
		showLog("game hidefloat");
		HMSAgent.Game.hideFloatWindow(this);
	}
	    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    protected void onResume() {
    	View view = getWindow().getDecorView();
        // Applied again on every resume so the bars stay hidden after the activity comes back to
        // the foreground.
        hideSystemUI(view);
        super.onResume();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }
    
    static {
    	// The static initializer loads the library when the class is first initialized, before any
    	// native method declared here can be called.
    	System.loadLibrary("cocos2dcpp");
    }
    
    public native void nativeInitJNI(Object weakThiz);
    
    public static Object getJniInstance() {
    	return jniInstance;
    }
    
	private void exitGame() {
		// Ends the whole process at once, so onPause and onDestroy are not run.
		System.exit(0);
	}
	
	public void onCallExit() {
		exitGame();
	}
	
	// 更多游戏
	public void onMoreGame() {
		
	}
	
	// 游戏分享
	public void nativeShare() {
		
		// The share chooser is built and started from a new background thread rather than the
		// calling thread.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
					// 发送图片和文字  
                  Intent share_intent = new Intent();  
                  share_intent.setAction(Intent.ACTION_SEND);  
                  share_intent.setType("image/*");  
                  share_intent.putExtra(Intent.EXTRA_SUBJECT, "Share");  
                  share_intent.putExtra(Intent.EXTRA_TEXT, "我正在玩花之舞，你也一起来玩吧!");  
                  share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
                  AppActivity.getContext().startActivity(Intent.createChooser(share_intent, "Share"));  
			}
		}).start();
	}
	
	// 游戏推广
	public void onShareGame() {
		
	}
	
	// 隐藏华为
	public void onhideHW() {

	}

	// 提供支付回调接口
	public void payMoneyByCent(int price, int bonus, String billingIndex) {
		// These fields keep only the latest request; each call overwrites them.
		orderMoney = price;
		orderType = bonus;
		orderMark = billingIndex;
		showLog(price + "-------------" + "type:" + bonus+"tag:"+billingIndex);
		// bonus is passed as both the first and third argument. For example, payMoneyByCent(600,
		// 3, "005") calls payInHuawei(3, 600, 3, "005").
		HuaWei.getInstance(this).payInHuawei(bonus,price, bonus, billingIndex);
	}

	private int orderMoney;
	private int orderType;
	private String orderMark;
	
	public native void nativeNotifyResult(int status, int bonus, String cpOrderID, int price);
	public native void nativeLoseResult(int status, int bonus, String cpOrderID, int price);
	public native void nativeLoginResult(String str);

	private String getBillingIndex(int billingIndex) {
		// Turns a zero-based index into a one-based string with leading zeros: 0 becomes "001", 8
		// becomes "009", 9 becomes "010" and 98 becomes "099". From 99 upward the result has four
		// or more characters, for example "0100".
		int oneBasedIndex = billingIndex+1;
		if(billingIndex<9) return "00"+oneBasedIndex;
		else
		    return "0"+oneBasedIndex;
	}
    private interface PayChannels {
        public static final int APPSTORE = 1;
        public static final int ZHI_FU_BAO = 2;
        public static final int WANG_YIN = 3;
        public static final int CAI_FU_TONG = 4;
        public static final int YI_DONG = 5;
        public static final int LIAN_TONG = 6;
        public static final int DIAN_XIN = 7;
        public static final int PAYPAL = 8;
        public static final int WANDOUJIA = 21;
    }

    private interface BonusTrigger {
        public static final int WAN_JIA_ZENG_SONG = 1;
        public static final int KAI_FA_SHANG_ZENG_SONG = 2;
        public static final int YOU_XI_JIANG_LI = 3;
        public static final int FROM_BOSS = 21;
    }
    
    private void playVideo(String url) {
    }
    
    @Override  
    public void onVideoFinish() {  
        // group is the decor view taken in onCreate. Clearing videoView afterwards releases the
        // reference to the removed view.
        group.removeView(videoView);//当视频结束后把videoView从当前group中移除  
        videoView = null;//手动设置videoView为null方便回收  
    }
    
    public void callSDkK(int _type, int status, String id) {
    }
    
    public void isNeedPay(int _status, String price, String id) {
    	// Only status 0 changes anything. In that case id must not be null because equals is
    	// called on it. Any string other than exactly "true" or "false" leaves iExitGame as it
    	// was, and price is never read.
    	if (_status == 0) {
    		Log.d("isNeedPay-id->", id);
    		if (id.equals("true")) {
    			iExitGame = true;
    		} else if (id.equals("false")) {
    			iExitGame = false;
    		}
    	}
    }
    
    public void isClearPay(int _status, String price, String id) {
    	// Same pattern as isNeedPay, but the result goes to iDefinition: "true" sets 80 and
    	// "false" restores the starting value of 255.
    	if (_status == 0) {
    		if (id.equals("true")) {
    			iDefinition = 80;
    		} else if (id.equals("false")) {
    			iDefinition = 255;
    		}
    	}
    }
    
    public void isNeedNextLevel(int _status, String price, String id) {
    	// Sets iExitLevel under the same rules: only status 0 counts, and only the exact strings
    	// "true" and "false" change the flag.
    	if (_status == 0) {
			if (id.equals("true")) {
				iExitLevel = true;
			} else if (id.equals("false")) {
				iExitLevel = false;
			}
		}
    }

}
