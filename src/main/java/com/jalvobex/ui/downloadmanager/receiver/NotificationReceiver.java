/*
 * Broadcast receiver that turns notification action intents into commands. The shutdown action
 * brings BaseActivity to the front and also sends the same action to DownloadService. Pause-all,
 * resume-all, pause/resume and cancel are forwarded only to DownloadService under the same action
 * string, and pause/resume and cancel also copy the "id" extra. Intents with no action return at
 * once, and unmatched actions reach no case and do nothing.
 */
package com.jalvobex.ui.downloadmanager.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.downloadmanager.service.DownloadService;
import com.safedk.android.utils.Logger;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if (null == action) return;

        switch (action) {
            case "com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP": {
                Intent i = new Intent(context.getApplicationContext(), BaseActivity.class);
                // NEW_TASK is required to start an activity from a receiver's non-Activity
                // context; CLEAR_TOP reuses an existing BaseActivity and finishes the activities
                // above it.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The shutdown action is set on the activity intent as well, so BaseActivity
                // receives it in its launching intent.
                i.setAction("com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP");
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, i);

                Intent intent2 = new Intent(context.getApplicationContext(), DownloadService.class);
                intent2.setAction("com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP");
                context.startService(intent2);
                break;
            }
            case "com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_PAUSE_ALL": {
                Intent i = new Intent(context.getApplicationContext(), DownloadService.class);
                i.setAction("com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_PAUSE_ALL");
                context.startService(i);
                break;
            }
            case "com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_RESUME_ALL": {
                Intent i = new Intent(context.getApplicationContext(), DownloadService.class);
                i.setAction("com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_RESUME_ALL");
                context.startService(i);
                break;
            }
            case "com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_PAUSE_RESUME": {
                Intent i = new Intent(context.getApplicationContext(), DownloadService.class);
                i.setAction("com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_PAUSE_RESUME");
                // The id is passed on as the same Serializable value; if the broadcast carries
                // none, the service intent gets a null extra.
                i.putExtra("id", intent.getSerializableExtra("id"));
                context.startService(i);
                break;

            }

            case "com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_CANCEL": {
                Intent i = new Intent(context.getApplicationContext(), DownloadService.class);
                i.setAction("com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_CANCEL");
                i.putExtra("id", intent.getSerializableExtra("id"));
                context.startService(i);
                break;
            }

        }

    }

    /**
     * Logs the call with Logger.d, then starts the activity; a null intent is dropped without
     * starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
