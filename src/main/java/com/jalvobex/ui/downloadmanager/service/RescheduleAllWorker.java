/*
 * Sends ACTION_RESUME_ALL to DownloadService from a WorkManager job. The worker keeps no state,
 * and when the service can't be started it reports retry so that WorkManager runs it again later.
 */
package com.jalvobex.ui.downloadmanager.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Runs after a network or battery setting of the downloader changed: has DownloadService start
 * the downloads the new settings allow, and pause the ones they no longer do.
 */
public class RescheduleAllWorker extends Worker {

    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Intent intent = new Intent(context, DownloadService.class);
        // The intent carries only this action and no extras, so the service gets no detail of
        // which setting changed.
        intent.setAction(DownloadService.ACTION_RESUME_ALL);
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            // Android 8+ refuses to start a service while the app is in the background: try later.
            return Result.retry();
        }
        return Result.success();
    }
}
