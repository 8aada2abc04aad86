/* Stand-in for the Zenvovel ads SDK classes not in the tree: ads never fill. */
package com.zenvovel.ads;

public class AdError {
}
