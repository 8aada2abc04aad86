/*
 * Wraps the platform InputContentInfo constructor in a static call taking content URI, description
 * and link URI, in that order.
 */
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoFactory {
    public static InputContentInfo createInputContentInfo(Uri uri, ClipDescription clipDescription, Uri uri2) {
        return new InputContentInfo(uri, clipDescription, uri2);
    }
}
