/* Stand-in for the ad SDK's open-measurement internals (not served): no ad session is ever measured, since ads never fill. */
package records;

/** An ad session: its id and the view it measures. */
public final class DeviceRecord {
    public final String id;
    public final Object target;

    public DeviceRecord(String id, Object target) {
        this.id = id;
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
