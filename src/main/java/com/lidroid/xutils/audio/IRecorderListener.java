/*
 * Callback through which a recorder hands over each chunk of recorded bytes and its size.
 */
package com.lidroid.xutils.audio;

/**
 * 录音的callback 录音的实现是需要实现这个接口
 *
 */
public interface  IRecorderListener {
	 public void hasRecordData(byte []data, int dataSize);
}
