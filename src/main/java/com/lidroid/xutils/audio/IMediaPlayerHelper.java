/*
 * Declares the controls a media player wrapper offers: start, pause, stop, release, seeking,
 * position and duration queries, and resuming playback. It also has setters for the IAudioPlayer
 * callbacks, with none for buffering updates.
 */
package com.lidroid.xutils.audio;

import com.lidroid.xutils.audio.IAudioPlayer.OnCompletionListener;
import com.lidroid.xutils.audio.IAudioPlayer.OnErrorListener;
import com.lidroid.xutils.audio.IAudioPlayer.OnPreparedListener;
import com.lidroid.xutils.audio.IAudioPlayer.OnProgressListener;
import com.lidroid.xutils.audio.IAudioPlayer.OnSeekCompleteListener;

/**
 * 播放器的接口類
 */

public interface IMediaPlayerHelper {
	public void start();

	public void pause(); // 暂停时 开始还能继续播放.

	public void stop();

	public void setOnPreparedListener(OnPreparedListener listener);

	public void setOnCompletionListener(OnCompletionListener listener);

	public void setOnErrorListener(OnErrorListener listener);

	public void setOnSeekCompleteListener(OnSeekCompleteListener listener);

	public void release();

	/**
	 * 设置需要的时长
	 */
	public void seekTo(int number);

	/**
	 * 得到播放的時間
	 */
	public int getCurrentPosition();

	/**
	 * 得到音频的总时长
	 */
	public int getAudioDuration();

	/**
	 * Unlike the other setters, the progress one is named without an On prefix.
	 */
	public void setProgressListener(OnProgressListener listener);

	// 继续播放
	public void ContinueToPlay();

}
