/* Stand-in for the ad SDK's open-measurement internals (not served): no ad session is ever measured, since ads never fill. */
package devices;

import audio.volume.VolumeSettingsHolder;

/** The device volume last published and the registry of the sessions it goes to. */
public final class VolumeSettings implements VolumeSettingsHolder {
    public float deviceVolume;
    public DeviceRegistry registry;
}
