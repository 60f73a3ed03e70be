package com.selnedor.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Store, share, link and feedback actions. Every intent gets NEW_TASK, since callers often pass
 * the application context.
 */
public final class AppActions {
	/** Set by the About dialog before its buttons can use it. */
	public static Context context;
	static final String DEVELOPER = "Selnedor";
	static final String FEEDBACK_EMAIL = "developer@mail.example";

	private static void start(Context context, Intent intent) {
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Opens the store page of the package. */
	public static void openStorePage(Context context, String packageName) {
		start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}

	/** Opens the store page of the package, for rating it. */
	public static void rate(Context context, String packageName) {
		openStorePage(context, packageName);
	}

	/** Opens the store's list of the developer's apps. */
	public static void openMoreApps(Context context) {
		start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + DEVELOPER)));
	}

	public static void openLink(Context context, String link) {
		start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}

	/** Shares this app's store link as text through a chooser. */
	public static void share(Context context) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
		start(context, Intent.createChooser(send, "Share via"));
	}

	public static void shareApp(Context context) {
		share(context);
	}

	/** Opens an e-mail to the developer with the given text. */
	public static void sendFeedback(Context context, String text) {
		Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_EMAIL));
		mail.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo().loadLabel(context.getPackageManager()) + " feedback");
		mail.putExtra(Intent.EXTRA_TEXT, text);
		start(context, mail);
	}
}
