package com.lidroid.xutils.msg;

import android.content.Context;

/**
 * 消息处理接口
 */
public interface IMsgHandler {
	/**
	 * 消息处理函数
	 */
	public boolean handleMessage(Context context, int what, Object obj);
}
