/*
 * Predicate that accepts an ApplicationInfo whose package name is in the given list; any other
 * argument type throws ClassCastException.
 */
package app.di;

import android.content.pm.ApplicationInfo;

import java.util.List;
import java.util.function.Predicate;

public final class PackageFilter implements Predicate {
    public final List packageNames;

    public PackageFilter(List list) {
        this.packageNames = list;
    }

    @Override
    public final boolean test(Object obj) {
        return this.packageNames.contains(((ApplicationInfo) obj).packageName);
    }
}
