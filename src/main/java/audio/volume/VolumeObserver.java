/*
 * A ContentObserver that turns each change notification into a music-stream volume fraction
 * between 0 and 1. When that fraction differs from lastVolume, it stores the new value and
 * publishes it. Publishing writes the value into the settings holder and then calls
 * "setDeviceVolume" by reflection on every registry entry's device. Because of the comparison with
 * lastVolume, repeated notifications at the same level cause no device calls.
 */
package audio.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import config.VolumeConfig;

import devices.DeviceRegistry;
import devices.ReflectionHelper;
import devices.VolumeSettings;

import entries.DeviceEntry;

import records.DeviceRecord;

public final class VolumeObserver extends ContentObserver {
    public final AudioManager audioManager;
    public final VolumeConfig config;
    /**
     * Starts at Java's default of 0f. A first notification that reads 0 therefore publishes
     * nothing, while any nonzero reading does publish.
     */
    public float lastVolume;
    public final Context context;
    public final VolumeSettingsHolder settingsHolder;

    public final void publishVolume() {
        float volumeFraction = this.lastVolume;
        VolumeSettings settings = (VolumeSettings) this.settingsHolder;
        settings.deviceVolume = volumeFraction;
        // If no registry is set, the shared DeviceRegistry instance is used and kept for later
        // calls.
        if (settings.registry == null) {
            settings.registry = DeviceRegistry.instance;
        }

        for (DeviceEntry entry : settings.registry.getEntries()) {
            DeviceRecord device = entry.record;
            // Every device gets the same fraction together with its own id. The method is found by
            // name at run time, so a renamed target method is not caught by the compiler.
            ReflectionHelper.instance.invoke(device.getTarget(), "setDeviceVolume", volumeFraction, device.id);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float currentVolume = this.readVolumeFraction();
        boolean unchanged = true;
        // Floats are compared exactly. For example, 7 of 15 gives about 0.4667, and a second
        // notification at 7 of 15 is ignored.
        if ((float) currentVolume != this.lastVolume) {
            unchanged = false;
        }

        if (!unchanged) {
            this.lastVolume = currentVolume;
            this.publishVolume();
        }
    }

    public VolumeObserver(Handler handler, Context context, VolumeConfig config, VolumeSettings settingsHolder) {
        super(handler);
        this.context = context;
        // "audio" is the value of Context.AUDIO_SERVICE.
        Object service = context.getSystemService("audio");

        this.audioManager = (AudioManager) service;
        this.config = config;
        this.settingsHolder = settingsHolder;
    }

    public final float readVolumeFraction() {
        AudioManager manager = this.audioManager;

        // Stream 3 is AudioManager.STREAM_MUSIC.
        int volume = manager.getStreamVolume(3);

        float maxVolume = (float) manager.getStreamMaxVolume(3);

        // The result is discarded, and the call throws NullPointerException when config is null.
        this.config.getClass();
        // Returns 0 when the maximum or the volume is 0, and caps the result at 1. For example, 7
        // of 15 gives 0.4667.
        return maxVolume > (float) 0 && volume > 0 ? ((float) volume / maxVolume > (float) 1 ? (float) 1 : (float) volume / maxVolume) : (float) 0;
    }
}
