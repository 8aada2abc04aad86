/*
 * Holds one public array of twelve consecutive int values, and every caller shares the same
 * writable instance.
 */
package ui.ripple;

public final class RippleAttributes {
  public static final int[] rippleAttributes = {
      2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805
  };
}
