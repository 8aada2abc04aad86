/*
 * Holds a column name and a sort direction, and parses a direction from text.
 */
package app.sorting;

public class BaseSorting {

	public final Direction direction;
	public final String columnName;

	public BaseSorting(String columnName, Direction direction) {
		this.direction = direction;
		this.columnName = columnName;
	}

	@Override
	public final String toString() {
		return "BaseSorting" +
				"{direction=" + direction +
				", columnName='" + columnName + '\'' +
				"}";
	}

	public enum Direction {
		ASC,
		DESC;

		/**
		 * Matching ignores case, so desc yields DESC; null or any unknown text yields ASC rather
		 * than an error.
		 */
		public static Direction fromValue(String value) {
			for (Direction el : values()) {
				if (el.toString().equalsIgnoreCase(value)) return el;
			}
			return ASC;
		}
	}
}
