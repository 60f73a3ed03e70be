/*
 * Builds and shows an About dialog when the right menu's About button is tapped. onClick takes the
 * activity from the owning RightMenuFragment and hands it to AppActions. It then inflates
 * popup_about into a dialog with no title and wires its three buttons to library listeners that
 * each receive the dialog. Finally it fills the title with the app's label and version and the
 * body with fixed text.
 */
package com.velraria.tester.main;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnedor.lib.AppActions;
import com.selnedor.lib.DismissClickListener;
import com.selnedor.lib.MoreAppsClickListener;
import com.selnedor.lib.SendEmailClickListener;
import com.selnedor.R;

final class AboutClickListener implements View.OnClickListener {
	private final RightMenuFragment fragment;

	AboutClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Context mContext = fragment.getActivity();
		// The activity is stored in the library's static AppActions.context before any dialog
		// listener is created, so it always holds the activity of the most recent About tap.
		AppActions.context = mContext;
		// custom dialog
		final Dialog dialog = new Dialog(mContext, R.style.DialogSlideAnim);
		// requestWindowFeature has to be called before setContentView, because Android rejects
		// window feature requests once content has been set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.popup_about);
		// set the custom dialog components - text, image and button
		// Confim send email
		Button btnSendEmail = (Button) dialog.findViewById(R.id.dialog_aout_confim_send_email);
		btnSendEmail.setOnClickListener(new SendEmailClickListener(dialog, ""));
		Button btnOtherApp = (Button) dialog.findViewById(R.id.dialog_about_confim_more_app);
		btnOtherApp.setOnClickListener(new MoreAppsClickListener(dialog));
		// Confim okay
		Button btnConfirmOke = (Button) dialog.findViewById(R.id.dialog_about_confim_oke);
		// if button is clicked, close the custom dialog
		btnConfirmOke.setOnClickListener(new DismissClickListener(dialog));

		TextView aboutTextView = (TextView) dialog.findViewById(R.id.textViewAboutApp);
		String content = "";
		ImageView appIcon = (ImageView) dialog.findViewById(R.id.imageViewAboutIcon);
		String appName = "";
		TextView txtTitle = (TextView) dialog.findViewById(R.id.AboutTitle);
		// If the package lookup throws, appName stays "" so the title is blank, and the icon keeps
		// whatever the layout set, but the dialog is still shown. For example, label "Tester" with
		// versionName "1.2" gives the title "Tester (1.2)".
		try {
			// Flags 0 request only the basic PackageInfo, which already carries the versionName
			// and applicationInfo used below.
			PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
					0);
			appName = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
			appName += " (" + pInfo.versionName + ")";
			appIcon.setImageDrawable(pInfo.applicationInfo.loadIcon(mContext.getPackageManager()));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		content += "Developed by VietNam Developer";
		content += "\n\n" + "To contact me, Please send email.";
		aboutTextView.setText(content);
		txtTitle.setText(appName);
		// now that the dialog is set up, it's time to show it
		dialog.show();
	}
}
