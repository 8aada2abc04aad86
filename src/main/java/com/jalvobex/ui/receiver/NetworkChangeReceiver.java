/*
 * Broadcast receiver that reacts to connectivity changes for one registered activity. When
 * connected, it marks the activity's view model as online and cancels its network dialog. When
 * disconnected, it marks it offline and builds a new non-cancelable, bottom-aligned, full-size
 * dialog, which it stores on the activity.
 */
package com.jalvobex.ui.receiver;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.ui.ViewUtils;

import com.applovin.impl.tx;
import com.jalvobex.ui.base.BaseActivity;

import network.NetworkListener;

public class NetworkChangeReceiver extends BroadcastReceiver {
	/**
	 * Must reference a BaseActivity because both branches cast it; while it is null, broadcasts
	 * are ignored.
	 */
	public NetworkListener activityRef;

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		if (ViewUtils.isConnected(context)) {
			if (activityRef != null) {
				BaseActivity activity = (BaseActivity) activityRef;
				activity.viewModel.networkAvailable.set(true);
				if (activity.networkDialog!= null) {
					activity.networkDialog.cancel();
				}
			}
		} else {
			if (activityRef != null) {
				BaseActivity activity = (BaseActivity) activityRef;
				activity.viewModel.networkAvailable.set(false);
				// Each disconnected broadcast stores a new Dialog here, and a later connected
				// broadcast cancels only the one stored at that time.
				activity.networkDialog = new Dialog(activity);
				// requestWindowFeature has to run before any content is set on the dialog, so it
				// comes first.
				activity.networkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				activity.networkDialog.setCancelable(false);
				final WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, activity.networkDialog.getWindow());
				tx.a(activity.networkDialog, layoutParams);
				layoutParams.gravity = Gravity.BOTTOM;
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
				activity.networkDialog.getWindow().setAttributes(layoutParams);
			}
		}
	}
}
