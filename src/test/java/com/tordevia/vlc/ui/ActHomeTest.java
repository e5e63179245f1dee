/*
 * Drives ActHome against a local ListServer in Robolectric. Each test starts the server with a
 * key, routes HTTP through it, and waits for the progress bar to hide. The test then reads the
 * list's names, types into the search box, or clicks an item and checks the started video.
 */
package com.tordevia.vlc.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;
import com.tordevia.vlc.R;
import com.tordevia.vlc.RtspInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import listapi.ListServer;

@RunWith(RobolectricTestRunner.class)
public class ActHomeTest {

	private ListView list;

	private ActHome startHome(String key) throws Exception {
		// Port 0 lets the system pick a free port, read back through getAddress().
		HttpServer server = ListServer.start(0, key);
		// With the proxy pointed at ListServer, the app's plain http requests reach it whatever
		// host they name.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		ActHome home = Robolectric.setupActivity(ActHome.class);
		View pb = home.findViewById(R.id.pb);
		// Polls at most 400 times at 25 ms, about 10 s, idling the main looper each time so
		// callbacks posted to it run.
		for (int i = 0; i < 400 && pb.getVisibility() != View.GONE; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The server is stopped before the assertion, so a timed-out wait does not leave it
		// running.
		server.stop(0);
		assertEquals(View.GONE, pb.getVisibility());
		list = home.findViewById(R.id.lvlist);
		return home;
	}

	/**
	 * Joins the names with a trailing ";" each, so an empty list gives "".
	 */
	private String names() {
		String names = "";
		for (int i = 0; i < list.getCount(); i++) {
			names += ((RtspInfo) list.getItemAtPosition(i)).getName() + ";";
		}
		return names;
	}

	@Test
	public void listShowsTheServedStreams() throws Exception {
		startHome("YOUR_API_KEY");
		assertEquals("Front Door;Back Yard;Garage;", names());
	}

	@Test
	public void listStaysEmptyWhenTheTokenIsRefused() throws Exception {
		// ListServer hashes its own key with the request's time, so a different key makes the
		// token check fail and the reply carries no data.
		startHome("ANOTHER_KEY");
		assertEquals("", names());
	}

	@Test
	public void searchKeepsMatchingNamesAndEmptyShowsAll() throws Exception {
		EditText search = startHome("YOUR_API_KEY").findViewById(R.id.etSearch);
		// "ar" occurs in "Back Yard" and "Garage" but not in "Front Door".
		search.setText("ar");
		assertEquals("Back Yard;Garage;", names());
		search.setText("");
		assertEquals("Front Door;Back Yard;Garage;", names());
	}

	@Test
	public void tapOnATitlePlaysThatStream() throws Exception {
		ActHome home = startHome("YOUR_API_KEY");
		// Robolectric lays out no children until populateItems, and getChildAt needs them.
		shadowOf(list).populateItems();
		// Child 2 is the third row, "Garage".
		list.getChildAt(2).performClick();
		VlcVideoActivity video = Robolectric.buildActivity(VlcVideoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		// setContentView placed the VideoView as the only child of the content frame.
		VideoView view = (VideoView) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("rtsp://cameras.example/garage", shadowOf(view).getVideoURIString());
		assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
	}
}
