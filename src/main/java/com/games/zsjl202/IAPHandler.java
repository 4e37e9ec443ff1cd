/*
 * Shows the text of a message with code 0x2710 as a short toast, and ignores every other code.
 */
package com.games.zsjl202;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	private Context context;

	public IAPHandler(Context context) {
		// Bound to the main looper, so a message sent from any thread shows its toast on the UI
		// thread.
		super(context.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0x2710)
			Toast.makeText(context, (String)msg.obj, Toast.LENGTH_SHORT).show();
	}
}
