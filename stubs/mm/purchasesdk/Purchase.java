// Stand-in for the billing service, which is not rebuilt here: init reports that it is ready,
// and every order is answered unpaid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static final String INIT_OK = "100";
	public static final String NOT_PAID = "401";
	private static Purchase mInstance;

	public static Purchase getInstance() {
		if (mInstance == null)
			mInstance = new Purchase();
		return mInstance;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		listener.onBillingFinish(NOT_PAID, null);
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code))
			return "初始化成功";
		if (NOT_PAID.equals(code))
			return "未支付";
		return code;
	}
}
