/* Stand-in for the image picker library's source choice (the library is not served). */
package picksource;

/** Where the picker takes the image from. */
public enum PickSource {
    GALLERY,
    CAMERA,
    BOTH
}
