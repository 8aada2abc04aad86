/* Stand-in for the AwesomeValidation library (not served): checks each TextInputLayout field against its pattern and shows the error text. */
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    TEXT_INPUT_LAYOUT
}
