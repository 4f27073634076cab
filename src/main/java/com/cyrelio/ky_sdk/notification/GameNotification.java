/*
 * Builds and posts a status-bar notification whose custom layout shows the given bitmap and text,
 * and whose tap either opens this app's launcher activity or views a URL. The layout and view ids
 * are looked up by name at run time through MResource, and the notification is posted only when
 * one of the two tap targets can be built.
 */
package com.cyrelio.ky_sdk.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import com.cyrelio.ky_sdk.MResource;

public class GameNotification {

	/**
	 * @param context
	 *            用于获取通知服务和资源id的上下文
	 * @param bitIcon
	 *            通知布局中显示的图标
	 * @param title
	 *            下拉通知条中显示的标题
	 * @param content
	 *            收到普通通知，下拉通知条出现的内容,如"新浪新闻:十大日美女代表"
	 * @param tickerText
	 *            初始时通知在顶部显示的滚动条内容，如"新浪新闻收到一条新消息"
	 * @param type
	 *            跳转类型(1.启动app 2.跳转网页)
	 * @param url
	 *            跳转url，类型1时不使用该字段
	 */
	public static void notification(Context context, Bitmap bitIcon,
			String title, String content, String tickerText, int type,
			String url) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification n = new Notification();

		RemoteViews contentView = new RemoteViews(context.getPackageName(),
				MResource.getIdByName(context, "layout", "notification"));
		contentView.setImageViewBitmap(
				MResource.getIdByName(context, "id", "image"), bitIcon);
		contentView.setTextViewText(
				MResource.getIdByName(context, "id", "text"), content);

		n.icon = context.getApplicationInfo().icon;
		n.tickerText = tickerText;
		n.when = System.currentTimeMillis();
		n.flags = Notification.FLAG_AUTO_CANCEL;

		Intent intent = null;
		if (type == 1) {// 启动app
			intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			// Limits the launcher intent to activities of this app's own package.
			intent.setPackage(context.getPackageName());
		} else if (type == 2 && url != null) {// 跳转网页
			Uri uri = Uri.parse(url);
			intent = new Intent(Intent.ACTION_VIEW, uri);
		}
		// Any type other than 1 or 2, or type 2 with a null url, leaves intent null, so nothing is
		// posted.
		if (intent == null) {
			return;
		}
		PendingIntent pi = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_IMMUTABLE);

		n.setLatestEventInfo(context, title, content, pi);
		// Set after setLatestEventInfo, so this custom layout replaces the standard view built
		// there.
		n.contentView = contentView;
		n.defaults = Notification.DEFAULT_SOUND;

		// The fixed id 1 makes each call replace this app's previous notification rather than add
		// another.
		nm.notify(1, n);
	}
}
