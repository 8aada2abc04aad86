/* Stand-in for StringCare (not served): hands each value on unchanged, decoding nothing. */
package com.stringcare.library;

public class SC {
    public static String b(String value) {
        return value;
    }
}
