/* Stand-in for Firebase A/B Testing (not served): no experiment ever runs. */
package com.google.firebase.abt;

import java.util.List;
import java.util.Map;

public abstract class FirebaseABTesting {
    public abstract void replaceAllExperiments(List<Map<String, String>> experiments) throws AbtException;
}
