/* Stand-in for the ad SDK's open-measurement internals (not served): no ad session is ever measured, since ads never fill. */
package entries;

import records.DeviceRecord;

/** One registered ad session. */
public final class DeviceEntry {
    public final DeviceRecord record;

    public DeviceEntry(DeviceRecord record) {
        this.record = record;
    }
}
