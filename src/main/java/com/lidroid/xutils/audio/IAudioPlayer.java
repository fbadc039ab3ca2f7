/*
 * Declares only nested callback interfaces for player events: prepared, completion, error,
 * buffering, seek completion and progress. Every callback except the error one receives the player
 * that raised it.
 */
package com.lidroid.xutils.audio;

// 播放器的接口類
public interface IAudioPlayer {
	public interface OnPreparedListener {
		void onPrepared(IAudioPlayer player);
	}

	public interface OnCompletionListener {
		void onCompletion(IAudioPlayer player);
	}

	public interface OnErrorListener {
		boolean onError(int type, int errorType);
	}

	public interface OnBufferingUpdateListener {
		void onBufferingUpdate(IAudioPlayer player, int num);
	}

	public interface OnSeekCompleteListener {
		void onSeekComplete(IAudioPlayer player);
	}

	public interface OnProgressListener {
		void OnProgress(IAudioPlayer player, int num, long currentPosition);
	}
}
