/* Stand-in for the Chartboost SDK (not served): an internal two-argument ordering function (its result's sign orders the pair). */
package com.chartboost.sdk.impl;

import functions.BinaryFunction;

public abstract class f3_2$a$a implements BinaryFunction<Object, Object, Integer> {
}
