/*
 * A mutable holder with three public fields, all null until assigned.
 */
package quality;

/**
 * One quality of a stream offered for choice: its quality label, its URL and its display name.
 */
public final class QualityOption {

    public String label;

    public String url;

    public String name;
}
