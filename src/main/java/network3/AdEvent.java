package network3;

/**
 * An ad session as its ad loader reports to it (AdSessionBase).
 */
public interface AdEvent {
}
