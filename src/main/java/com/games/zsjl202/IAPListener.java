/*
 * Receives callbacks from the mm.purchasesdk Purchase object and turns billing results into game
 * rewards. On a success code the returned Paycode maps to a count, which goes with
 * PayHandler.gameCode through GameHandler.onBuySuccess into native code; any other code reports
 * failure for that same game code. Init results go to the IAPHandler as a Message, while query and
 * unsubscribe results are only printed. It reads PayHandler's static pay codes and the gameCode
 * set by PayHandler.buy, so buy must run before the billing callback arrives.
 */
package com.games.zsjl202;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private GameActivity context;
	private IAPHandler iapHandler;
	
	/**
	 * The Context must be a GameActivity, or the cast throws ClassCastException.
	 */
	public IAPListener(Context context,IAPHandler iapHandler){
		this.context = (GameActivity)context;
		this.iapHandler = iapHandler;
	}
	
	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(String code, HashMap info) {
		Log.d(TAG,"billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(0x2711);
		String payCode = null;
		
		// Three status codes count as success, compared ignoring case; every other code takes the
		// failure branch.
		if ("1030000".equalsIgnoreCase(code) ||
			"1020000".equalsIgnoreCase(code) ||
			"1090003".equalsIgnoreCase(code)){
			System.out.println("成功啦");
			// Each info field is appended to the logged result only when present and not blank.
			if(info != null)
	        {
				System.out.println("arg1 != null");
	            String leftDay = (String)(info.get("LeftDay"));
	            if(leftDay != null && leftDay.trim().length() != 0){
	                result += ",剩余时间 ： " + leftDay;
	            }
	            String orderID = (String)(info.get("OrderId"));
	            System.out.println("orderID============="+orderID);
	            if(orderID != null && orderID.trim().length() != 0){
	                result += ",OrderID ： " + orderID;
	            }
	            payCode = (String)(info.get("Paycode"));
	            if(payCode != null && payCode.trim().length() != 0){
	                result += ",Paycode:" + payCode;
	            }
	            String tradeID = (String)(info.get("TradeID"));
	            if(tradeID != null && tradeID.trim().length() != 0){
	                result += ",tradeID:" + tradeID;
	            }
	            
	            String ordertype = (String)(info.get("OrderType"));
	            if(ordertype != null && ordertype.trim().length() != 0){
	                result += ",ORDERTYPE:" + ordertype;
	            }
	            
	        }
			
			// addNum is the quantity sent to native code, and a Paycode matching none of the
			// constants leaves it 0. For example, payCodeLift50 yields 150, the same as the ",150"
			// suffix in PayHandler.arrayLife.
			int addNum=0;
			if ( payCode.equals(PayHandler.payCodeLift1) ){
				addNum=1;
			}else if ( payCode.equals(PayHandler.payCodeLift5) ) {
                addNum=5;
            } else if ( payCode.equals(PayHandler.payCodeLift50) ) {
                addNum=150;
            } else if ( payCode.equals(PayHandler.payCodeMagic2) ) {
                addNum=2;
            } else if ( payCode.equals(PayHandler.payCodeMagic15) ) {
                addNum=15;
            } else if ( payCode.equals(PayHandler.payCodeMagic50) ) {
                addNum=50;
            } else if ( payCode.equals(PayHandler.payCodeLift8) ) {
                addNum=8;
            }else if ( payCode.equals(PayHandler.payCodeTime1) ) {
                addNum=1;
                // Setting "get01" in "gameConfig" makes PayHandler.showPackDialog leave the 0.1
                // yuan choice out of later time dialogs. commit writes synchronously.
                SharedPreferences SP=this.context.getSharedPreferences("gameConfig", android.content.Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=SP.edit();
                editor.putBoolean("get01", true);
                editor.commit();
            }else if ( payCode.equals(PayHandler.payCodeTime8) ) {
                addNum=8;
            }else if ( payCode.equals(PayHandler.payCodeTime40) ) {
                addNum=40;
            }
			
			Toast.makeText(context, "购买成功，祝您游戏愉快！", Toast.LENGTH_LONG).show();
			GameHandler.onBuySuccess(PayHandler.gameCode, addNum);
			
		}else{
			result = "订购结果：" + Purchase.getReason(code);
			GameHandler.onBuyFail(PayHandler.gameCode);
		}
		System.out.println(result);
	}

	@Override
	public void onInitFinish(String code) {
		Log.d(TAG,"Init finish, status code = " + code);
		
		// Message 0x2710 carries the readable init reason to the IAPHandler via sendToTarget.
		Message message = iapHandler.obtainMessage(0x2710);
		String result = "初始化结果：" + Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();
	}

	@Override
	public void onQueryFinish(String code, HashMap info) {
		Log.d(TAG,"license finish, status code = " + code);
		
		iapHandler.obtainMessage(0x2712);
		String result = "查询成功,该商品已购买";
		
		// Only code "1050000" counts as already bought; otherwise the text from Purchase.getReason
		// replaces the message.
		if(code.compareTo("1050000") == 0){
			String leftDay = (String)(info.get("LeftDay"));
            if(leftDay != null && leftDay.trim().length() != 0){
                result += ",剩余时间 ： " + leftDay;
            }
            String orderID = (String)(info.get("OrderId"));
            if(orderID != null && orderID.trim().length() != 0){
                result += ",OrderID ： " + orderID;
            }
            String payCode = (String)(info.get("Paycode"));
            if(payCode != null && payCode.trim().length() != 0){
                result += ",Paycode:" + payCode;
            }
		}else{
			result = "查询结果：" + Purchase.getReason(code);
		}
		
		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(String code) {
		// The result is printed and not forwarded to the game.
		String result = "退订结果："  + Purchase.getReason(code);
		System.out.println(result);
	}
}
