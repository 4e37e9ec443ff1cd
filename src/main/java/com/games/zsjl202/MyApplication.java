/*
 * Calls Helper.install with this application as soon as the base context is attached.
 */
package com.games.zsjl202;

import android.app.Application;
import android.content.Context;

import com.secneo.mmb.Helper;

public class MyApplication extends Application {
	@Override
	protected void attachBaseContext(Context ctx) {
		super.attachBaseContext(ctx);
		Helper.install(this);
	}
}
