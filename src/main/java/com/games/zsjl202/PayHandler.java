/*
 * Starts purchases for game product ids. buy records the id in gameCode, then either shows a
 * single-choice package dialog for "005", "008" and "009", or orders the fixed pay code for "010"
 * directly. The dialog's choice is kept in the static idxSelectItem and turned into a pay code
 * from arrayLife, arrayTime or arrayMagic when the Buy button is pressed; that code goes to
 * Purchase.order with the shared IAPListener. init must run first, because every path uses
 * mActivity, mPurchase, mListener and SP.
 */
package com.games.zsjl202;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import mm.purchasesdk.Purchase;

public class PayHandler {
	static Activity mActivity;
	static Purchase mPurchase;
	static IAPListener mListener;
	static int itemCount = 0;
	static String payCode = "";
	static int idxSelectItem = 0;
	public static String gameCode = "";
	public static String payCodeLift1="30000936420204";
	public static String payCodeLift5="30000936420205";
	public static String payCodeLift8="30000936420206";
	public static String payCodeLift50="30000936420207";
	public static String payCodeTime1="30000936420203";
	public static String payCodeTime8="30000936420201";
	public static String payCodeTime40="30000936420202";
	public static String payCodeMagic2="30000936420208";
	public static String payCodeMagic15="30000936420209";
	public static String payCodeMagic50="30000936420210";
	public static String payCodeNewLife="30000936420211";
	/**
	 * Each entry is "payCode,count", and only the part before the comma is used here. The counts
	 * match the amounts IAPListener grants.
	 */
	public static String[] arrayLife={
			payCodeLift1+",1",
			payCodeLift5+",5",
			payCodeLift8+",8",
			payCodeLift50+",150"
	};
	/**
	 * The order follows the dialog labels: timeSetWith01 lists 8, 40 and then 1, so index 2
	 * appears only when that three-item list is shown.
	 */
	public static String[] arrayTime={
			payCodeTime8+",8",
			payCodeTime40+",40",
			payCodeTime1+",1"
	};
	public static String[] arrayMagic={
			payCodeMagic2+",2",
			payCodeMagic15+",15",
			payCodeMagic50+",50",
			
	};
	/**
	 * This is the same "gameConfig" file in which IAPListener sets "get01" after the 0.1 purchase.
	 */
	static SharedPreferences SP=null;
	public static void init(Activity activity, Purchase purchase, IAPListener listener) {
		mActivity = activity;
		mPurchase = purchase;
		mListener = listener;
		SP=mActivity.getSharedPreferences("gameConfig", android.content.Context.MODE_PRIVATE);
	}
	
	private static void showPackDialog(final String productId){
		AlertDialog.Builder packBuilder = new AlertDialog.Builder(mActivity);
		
		packBuilder.setTitle("请您选择购买的套餐");
		
		String[] timeSet = {
				"4元 8个时间",
				"15元 40个时间"
		};
		
		
		String[] timeSetWith01 = {
				"4元 8个时间",
				"15元 40个时间",
				"0.1元 1个时间"
		};
		
		
		
		String[] lifeSet = {
				"2元 1个生命",
				"8元 5个生命",
				"10元 8个生命",
				"30元  道具大礼包"
		};
		
		String[] magicSet = {
				"1元 2个魔法",
				"6元 15个魔法",
				"20元 50个魔法"
		};
		
		// The reset means a dialog confirmed without a tap buys the pre-checked first item at
		// index 0.
		idxSelectItem = 0;
		
		if (productId.equals("008")) {
			packBuilder.setSingleChoiceItems(lifeSet, 0,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							System.out.println("which = " + which);
							idxSelectItem = which;
						}
					});
		}else if (productId.equals("005")) {
			// the 0.1 yuan package is offered until it has been bought once
			boolean first=SP.getBoolean("get01", false);
			if(first==false)
			{
				packBuilder.setSingleChoiceItems(timeSetWith01, 0,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								System.out.println("which = " + which);
								idxSelectItem = which;
							}
						});
			}else
			{
				packBuilder.setSingleChoiceItems(timeSet, 0,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								System.out.println("which = " + which);
								idxSelectItem = which;
							}
						});
			}
			
		}else if (productId.equals("009")) {
			packBuilder.setSingleChoiceItems(magicSet, 0,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							System.out.println("which = " + which);
							idxSelectItem = which;
						}
					});
		}
		
		packBuilder.setPositiveButton("购  买", 
				new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {						
						System.out.println("购  买which = " + idxSelectItem);
						// For example, choosing the third life item sets index 2, and arrayLife[2]
						// splits to payCodeLift8.
						int index = Math.max(idxSelectItem , 0);
						if (productId.equals("008")) {
							
							payCode = arrayLife[index].split(",")[0];
						}else if (productId.equals("005")) {
							payCode = arrayTime[index].split(",")[0];
						}else if (productId.equals("009")) {
							payCode = arrayMagic[index].split(",")[0];
						}
						System.out.println("productId = " + productId + ", itemCount = " + itemCount);
						try {
							// Exceptions from order are printed and not rethrown.
							mPurchase.order(mActivity, payCode, mListener);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}	
			});
		packBuilder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		
		packBuilder.show();
	}
	
	public static void buy(final String productId) {
		// IAPListener reads gameCode later to tell native code which product a result belongs to.
		// A second buy before the first callback overwrites it.
		gameCode  = productId;
		System.out.println("productId = " + productId);
		// Any other id only sets gameCode and logs.
		if (productId.equals("005") ||
			productId.equals("008") ||
			productId.equals("009")) {
			showPackDialog(productId);
		}
		else if (productId.equals("010")) {
			payCode=payCodeNewLife;
			try {
				mPurchase.order(mActivity, payCode, mListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
