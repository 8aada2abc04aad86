/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase;

/** The default app: hands out the components asked of it. */
public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /**
     * Makes a new instance on every call; Firebase returns its registered component.
     */
    public <T> T get(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
