/* Stand-in for the ad SDK's open-measurement internals (not served): no ad session is ever measured, since ads never fill. */
package audio.volume;

/** Something that keeps the device volume for the ad sessions. */
public interface VolumeSettingsHolder {
}
