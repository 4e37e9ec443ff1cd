/*
 * Drives purchases as the native side would, by sending codes and product ids to GameHandler and
 * reading the pack dialog that follows. Results come from the stub, which reports every order as
 * unpaid, or are injected straight into PayHandler's listener as paid. Each test checks the dialog
 * items, the pay code that was ordered, and the line printed for the game.
 */
package com.games.zsjl202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class BuyTest extends GameTest {
	/**
	 * Returns the newest dialog after the main looper has run, or null if none has been shown
	 * since start.
	 */
	private static AlertDialog ask(int code, String productId) {
		GameHandler.handleMessage(code, productId);
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void paid(String payCode) {
		HashMap<String, String> info = new HashMap<>();
		info.put("Paycode", payCode);
		// Calls the listener directly with a finished billing and the given pay code; these tests
		// treat this result code as a paid order.
		PayHandler.mListener.onBillingFinish("1030000", info);
	}

	@Test
	public void onlyCodeOneShowsTheLifePacksAndCancelClosesThem() {
		start();
		// Code 2 is not a purchase request, so no dialog opens.
		assertNull(ask(2, "008"));

		AlertDialog dialog = ask(1, "008");
		assertEquals(4, shadowOf(dialog).getItems().length);
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void theChosenTimePackIsOrderedAndTheUnpaidResultReachesTheGame() {
		start();
		AlertDialog dialog = ask(1, "005");
		assertEquals(3, shadowOf(dialog).getItems().length);
		// Picks the third pack (index 2) and confirms. The stub answers unpaid, so a failure for
		// 005 is printed.
		shadowOf(dialog).clickOnItem(2);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();

		assertEquals(PayHandler.payCodeTime1, PayHandler.payCode);
		assertTrue(output(), output().contains("nativeBuyFail 005"));
	}

	@Test
	public void newLifeIsOrderedWithoutDialog() {
		start();
		// Product 010 orders at once, so no dialog is shown.
		assertNull(ask(1, "010"));
		assertEquals(PayHandler.payCodeNewLife, PayHandler.payCode);
		assertTrue(output(), output().contains("nativeBuyFail 010"));
	}

	@Test
	public void aPaidResultGivesTheCountAndEndsTheTenthYuanOffer() {
		start();
		ask(1, "005");
		// The dialog stays open without a choice, and the paid result is injected for the first
		// time pack.
		paid(PayHandler.payCodeTime1);
		idle();
		assertEquals("购买成功，祝您游戏愉快！", ShadowToast.getTextOfLatestToast());
		assertTrue(output(), output().contains("nativeBuySuccess 005 1"));
		// After one paid time pack the offer goes away, so asking again lists 2 packs instead of
		// 3.
		assertEquals(2, shadowOf(ask(1, "005")).getItems().length);

		ask(1, "008");
		paid(PayHandler.payCodeLift50);
		// For lift pack 50 the printed count is 150.
		assertTrue(output(), output().contains("nativeBuySuccess 008 150"));
	}
}
