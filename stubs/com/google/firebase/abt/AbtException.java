/* Stand-in for Firebase A/B Testing (not served): no experiment ever runs. */
package com.google.firebase.abt;

public class AbtException extends Exception {
}
