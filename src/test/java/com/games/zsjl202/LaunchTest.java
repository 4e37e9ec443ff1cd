/*
 * Starts the game once and checks its wiring. The application class is checked, the view
 * GameHandler holds must be the activity's content view, and the init toast must carry the reason
 * text for INIT_OK. The class does not extend GameTest, so nothing it prints is captured.
 */
package com.games.zsjl202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.cocos2dx.hellocpp.PopDiamond;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mm.purchasesdk.Purchase;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void startsPopDiamondWithTheGameViewAndTheInitToast() {
		PopDiamond activity = GameTest.start();
		String toast = ShadowToast.getTextOfLatestToast();
		// This line goes to the real stdout because no capture is set up here.
		System.out.println(activity.getLocalClassName() + " started; toast: " + toast);

		assertTrue(activity.getApplication() instanceof MyApplication);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(GameHandler.mGLView instanceof MyGLSurfaceView);
		// The game view must be the first child of the content frame, which the stub activity
		// fills with setContentView.
		assertSame(GameHandler.mGLView, content.getChildAt(0));
		// The stub's init reports INIT_OK during onCreate, so the toast after start should show
		// its reason.
		assertEquals("初始化结果：" + Purchase.getReason(Purchase.INIT_OK), toast);
	}
}
