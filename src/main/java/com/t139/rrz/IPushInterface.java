/*
 * Declares push-service hooks: setup, stop, resume, debug mode and alias binding.
 */
package com.t139.rrz;

import android.content.Context;

public interface IPushInterface {
	void initPush(Context ctx);
	void stopPush(Context ctx);
	void resumePush(Context ctx);
	void setDebugMode(boolean debug);
	void setAlias(Context ctx, String alias);
}
