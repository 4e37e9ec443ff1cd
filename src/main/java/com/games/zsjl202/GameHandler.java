/*
 * Bridges Java and native game code: init stores a GL view and a Handler, handleMessage forwards
 * an id and text to that Handler as a Message, and the purchase callbacks queue native calls. init
 * must run before onBuySuccess or onBuyFail, which use mGLView unchecked.
 */
package com.games.zsjl202;

import android.os.Handler;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameHandler {

	
	
	public static Cocos2dxGLSurfaceView mGLView;
	
	public static Handler mHandler;
	public static void init(Cocos2dxGLSurfaceView glView, Handler handler) {
		mGLView = glView;
		mHandler = handler;
	}
	
	
	public static void handleMessage(final int msgId, final String content) {
		System.out.println("msgId = " + msgId + ", content = " + content);
		// Without a Handler from init the message is only logged.
		if (mHandler != null) {
			Message msg = new Message();
			msg.what = msgId;
			msg.obj = content;
			mHandler.sendMessage(msg);			
		}
		
	}
	
	public static void onBuySuccess(final String productId, final int productCount) {
		// queueEvent runs the native call on the GL rendering thread instead of the caller's
		// thread.
		mGLView.queueEvent(new Runnable() {						
			@Override
			public void run() {
				nativeBuySuccess(productId, productCount);
			}
		});	
	}
	
	public static void onBuyFail(final String productId) {
		mGLView.queueEvent(new Runnable() {	
			@Override
			public void run() {
				nativeBuyFail(productId);
			}
		});	
	}
	
	public static native void nativeBuySuccess(String productId, int productCount);
	public static native void nativeBuyFail(String productId);
	
	public static native boolean nativeOnBackPressed();
}
