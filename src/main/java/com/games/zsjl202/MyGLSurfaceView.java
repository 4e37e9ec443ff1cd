/*
 * A Cocos2d-x GL surface view that sends the Back key to native code on the GL thread and calls
 * GameActivity.onExit when native code does not consume it.
 */
package com.games.zsjl202;

import android.content.Context;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class MyGLSurfaceView extends Cocos2dxGLSurfaceView {

	public MyGLSurfaceView(Context context) {
		super(context);
	}
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back always reports handled, since the decision is made later on the GL thread.
		boolean retValue = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			queueEvent(new Runnable() {
				
				@Override
				public void run() {
					if (!GameHandler.nativeOnBackPressed())
						GameActivity.onExit();
				}
			});
		}
		else {
			retValue = super.onKeyDown(keyCode, event);
		}
		return retValue;
	}
	

}
