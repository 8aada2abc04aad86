/* Stand-in for the ad SDK's open-measurement internals (not served): no ad session is ever measured, since ads never fill. */
package devices;

/** Calls a method of an ad session's script bridge; no session exists here, so nothing runs. */
public final class ReflectionHelper {
    public static final ReflectionHelper instance = new ReflectionHelper();

    public void invoke(Object target, String method, Object... args) {
    }
}
