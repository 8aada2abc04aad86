package chooser;

/**
 * The listener type of a host request whose reply lists the qualities to choose from.
 */
public interface QualityChooserCallback {
}
