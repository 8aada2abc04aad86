/* Stand-in for the image picker library's launcher (the library is not served). */
package picker;

import picksource.PickSource;

/** Starts a pick from the source the user chooses in the provider dialog. */
public class PickerLauncher {
    public static final int REQUEST_CODE = 102;

    public final PickerBuilder builder;

    public PickerLauncher(PickerBuilder builder) {
        this.builder = builder;
    }

    public void launch(PickSource source) {
        builder.provider = source;
        builder.start(REQUEST_CODE);
    }

    /** The dialog was left without a choice: nothing is picked. */
    public void cancel() {
    }
}
