/* Stand-in for the ad SDK's open-measurement internals (not served): no ad session is ever measured, since ads never fill. */
package config;

/** Settings of the volume watcher. */
public final class VolumeConfig {
}
