/*
 * Observer for a device-deletion request: on a StatusResponse it shows a confirmation toast and,
 * when the adapter has a listener, asks the owning activity to reload the device list. On error it
 * shows a generic toast, while onSubscribe and onComplete do nothing.
 */
package com.jalvobex.ui.devices;

import android.widget.Toast;

import androidx.media3.exoplayer.trackselection.d_2;

import app.rx.disposables.Subscription;
import app.media.StatusResponse;
import observers.ItemViewHolder;

import com.jalvobex.R;

public final class DeviceDeletedCallback implements ItemViewHolder<StatusResponse> {

    @Override
    public final void onSubscribe(Subscription d2) {
    }

    public final UserDevicesManager.DeviceViewHolder viewHolder;

    public DeviceDeletedCallback(UserDevicesManager.DeviceViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onNext(StatusResponse result) {
        Toast.makeText(viewHolder.outer.context, R.string.device_deleted, Toast.LENGTH_SHORT).show();
        // The listener is reached through the holder's adapter; when it is unset, the toast still
        // shows but no reload happens.
        UserDevicesManager.DeviceActionListener listener = viewHolder.outer.listener;
        if (listener != null) {
            // This cast works only while UserDevicesManagement installs this d_2 type as the
            // adapter listener, with the activity as its receiver.
            UserDevicesManagement activity = (UserDevicesManagement) ((d_2) listener).receiver;
            activity.loadDevices();
        }

    }

    @Override
    public void onError(Throwable t) {
        Toast.makeText(viewHolder.outer.context, "Error !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
