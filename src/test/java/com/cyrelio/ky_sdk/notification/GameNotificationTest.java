/*
 * Checks under Robolectric how GameNotification.notification posts its notification. post() calls
 * it with a tiny bitmap and fixed texts, then reads back what the shadowed NotificationManager
 * holds under id 1. The tests cover type 1 starting the app, type 2 opening the given URL, and the
 * cases that must post nothing.
 */
package com.cyrelio.ky_sdk.notification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.Ky_SDK_Utils.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameNotificationTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private Notification post(int type, String url) {
		GameNotification.notification(app,
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "title",
				"content", "ticker", type, url);
		// This yields null when nothing was posted under id 1, which the last test relies on.
		return shadowOf(
				(NotificationManager) app
						.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(1);
	}

	@Test
	public void typeOneLaunchesTheApp() throws Exception {
		Notification n = post(1, null);
		assertEquals("ticker", n.tickerText);
		assertEquals(R.drawable.ic_launcher, n.icon);
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(R.layout.notification, n.contentView.getLayoutId());
		// Inflating the RemoteViews into a throwaway parent lets the test inspect the real image
		// and text views.
		View view = n.contentView.apply(app, new FrameLayout(app));
		assertNotNull(((ImageView) view.findViewById(R.id.image)).getDrawable());
		assertTrue(((TextView) view.findViewById(R.id.text)).length() > 0);

		// Firing the PendingIntent records the started activity on the shadow application, which
		// getNextStartedActivity then reads.
		n.contentIntent.send();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(app.getPackageName(), started.getPackage());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void typeTwoOpensTheUrl() throws Exception {
		post(2, "https://example.com/news").contentIntent.send();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://example.com/news", started.getDataString());
	}

	@Test
	public void postsNothingWithoutATarget() {
		// Type 2 needs a URL, and type 3 posts nothing even when given one.
		assertNull(post(2, null));
		assertNull(post(3, "https://example.com/news"));
	}
}
