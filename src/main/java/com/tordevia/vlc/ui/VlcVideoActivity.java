/*
 * Plays the stream of the RtspInfo it was started with in a full-screen VideoView.
 */
package com.tordevia.vlc.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.tordevia.vlc.RtspInfo;

public class VlcVideoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The starting intent must carry an RtspInfo under "info"; without it, info is null and
		// the URL lookup below fails.
		RtspInfo info = (RtspInfo) getIntent().getSerializableExtra("info");
		VideoView videoView = new VideoView(this);
		setContentView(videoView);
		videoView.setVideoURI(Uri.parse(info.getUrl()));
		videoView.start();
	}
}
