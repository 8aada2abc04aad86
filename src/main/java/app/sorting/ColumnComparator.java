/*
 * Compares two ExternalItems by looking up a comparison from the sorter's column name on each call
 * and applying the sorter's direction to it.
 */
package app.sorting;

import androidx.annotation.NonNull;

import app.external.ExternalItem;

import java.util.Comparator;

public final class ColumnComparator implements Comparator<ExternalItem> {

	public final Sorter sorter;

	public ColumnComparator(@NonNull Sorter sorter) {
		this.sorter = sorter;
	}

	@Override
	public final int compare(ExternalItem o1, ExternalItem o2) {
		return Sorter.StreamLauncher.fromValue(sorter.columnName).compare(o1, o2, sorter.direction);
	}
}
