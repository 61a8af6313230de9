/*
 * Wraps Android's VideoView so that the listener given at construction is called when playback
 * reaches the end.
 */
package com.valnomex.samsung;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * A video view that tells its OnFinishListener when its video completes
 */
public class VideoView extends android.widget.VideoView {

	public interface OnFinishListener {
		void onVideoFinish();
	}

	public VideoView(Context context, final OnFinishListener listener) {
		super(context);
		// Because this is set in the constructor, a later setOnCompletionListener call would
		// replace it.
		setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				listener.onVideoFinish();
			}
		});
	}
}
