/*
 * Stand-in for the image picker library's builder (the library is not served): it starts the
 * system's own image chooser or camera for a result. Crop and size bounds are kept but not applied;
 * the picked image's Uri comes back to the activity in the result data.
 */
package picker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import picksource.PickSource;

/** Settings of one image pick, started with {@link #start(int)}. */
public class PickerBuilder {
    public final Activity activity;
    public boolean crop;
    public PickSource provider = PickSource.BOTH;
    public String[] mimeTypes = new String[0];
    public int maxWidth;
    public int maxHeight;
    public float cropX;
    public float cropY;

    public PickerBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Starts the chosen source; the camera is used only when it alone is asked for. */
    public void start(int requestCode) {
        Intent intent;
        if (provider == PickSource.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (mimeTypes.length > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
