/*
 * Presses keys on the game view that GameHandler holds and checks that only the back key finishes
 * the activity and reports the press as handled.
 */
package com.games.zsjl202;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.cocos2dx.hellocpp.PopDiamond;
import org.junit.Test;

public class BackKeyTest extends GameTest {
	@Test
	public void backKeyEndsTheGameAndOtherKeysDoNot() {
		PopDiamond activity = start();

		// The press result for KEYCODE_A is not checked, only that the activity keeps running.
		GameHandler.mGLView.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		assertFalse(activity.isFinishing());

		assertTrue(GameHandler.mGLView.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(activity.isFinishing());
	}
}
