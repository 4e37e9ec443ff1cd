/*
 * Runs the game: loads the native library, connects the billing SDK and its listener when the
 * activity is created, and routes events from the native side to the main thread. Code 1 from
 * native code starts a purchase for the product id it carries. mActivity holds the most recently
 * created instance so that the static onExit can finish it.
 */
package com.games.zsjl202;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import mm.purchasesdk.Purchase;

public abstract class GameActivity extends Cocos2dxActivity {
	static GameActivity mActivity;
	private MyGLSurfaceView mGLView;

	static {
		System.loadLibrary("game");
	}

	protected abstract String getApplicationName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate builds the view through onCreateView, so mGLView is already set when it
		// is passed to GameHandler.init below.
		super.onCreate(savedInstanceState);
		mActivity = this;
		Purchase purchase = Purchase.getInstance();
		IAPListener listener = new IAPListener(this, new IAPHandler(this));
		purchase.init(this, listener);
		// PayHandler gets the same listener that Purchase was initialised with, so billing results
		// for its orders reach that listener.
		PayHandler.init(this, purchase, listener);
		// Messages posted to this Handler are handled on the UI thread, whatever thread sent them.
		GameHandler.init(mGLView, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				handleNativeEvent(msg.what, (String)msg.obj);
			}
		});
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		mGLView = new MyGLSurfaceView(this);
		return mGLView;
	}

	protected void handleNativeEvent(int n_code, String n_msg) {
		if (n_code == 1)
			PayHandler.buy(n_msg);
	}

	public static void onExit() {
		mActivity.finish();
	}
}
