/*
 * Sends query and unsubscribe results straight to PayHandler's listener. It checks the printed
 * lines: the order id and pay code for a paid query, and the reason text when a query or
 * unsubscribe fails.
 */
package com.games.zsjl202;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;

import mm.purchasesdk.Purchase;

public class ResultTest extends GameTest {
	@Test
	public void queryAndUnsubscribeResultsArePrinted() {
		start();
		HashMap<String, String> info = new HashMap<>();
		info.put("OrderId", "42");
		info.put("Paycode", PayHandler.payCodeLift1);

		PayHandler.mListener.onQueryFinish("1050000", info);
		// A failed query comes with null info. The assertions still expect only the reason text to
		// be printed.
		PayHandler.mListener.onQueryFinish(Purchase.NOT_PAID, null);
		PayHandler.mListener.onUnsubscribeFinish(Purchase.NOT_PAID);

		String reason = Purchase.getReason(Purchase.NOT_PAID);
		assertTrue(output(), output().contains("查询成功,该商品已购买,OrderID ： 42,Paycode:" + PayHandler.payCodeLift1));
		assertTrue(output(), output().contains("查询结果：" + reason));
		assertTrue(output(), output().contains("退订结果：" + reason));
	}
}
