/*
 * Sort order of external items, with the column name and direction kept by the base class; the
 * enum parses names and compares items.
 */
package app.sorting;

import app.external.ExternalItem;

/**
 * The downloads list's sort order: a column and its direction.
 */
public class Sorter extends BaseSorting {

	public Sorter(String columnName, Direction direction) {
		super(columnName, direction);
	}

	/**
	 * The columns the list sorts by; each compares two rows in the given direction.
	 */
	public enum StreamLauncher {
		none,
		dateAdded;

		/**
		 * Ignores case, and unmatched or null input gives none.
		 */
		public static StreamLauncher fromValue(String value) {
			for (StreamLauncher el : values()) {
				if (el.toString().equalsIgnoreCase(value)) return el;
			}
			return none;
		}

		public int compare(ExternalItem o1, ExternalItem o2, Direction direction) {
			if (this == none) {
				return 0;
			}
			int result = Long.compare(o1.session.dateAdded, o2.session.dateAdded);
			// Descending negates the Long.compare result, so dates 5 and 9 give -1 ascending and 1
			// descending.
			return direction == Direction.ASC ? result : -result;
		}
	}
}
