/* Stand-in for the ad SDK's open-measurement internals (not served): no ad session is ever measured, since ads never fill. */
package devices;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import entries.DeviceEntry;

/** The ad sessions that hear the device volume; none is ever registered, as no ad shows. */
public final class DeviceRegistry {
    public static final DeviceRegistry instance = new DeviceRegistry();

    public final List<DeviceEntry> entries = new ArrayList<>();

    public Collection<DeviceEntry> getEntries() {
        return entries;
    }
}
