/*
 * Comparator with two modes chosen by kind. Mode 0 orders FileNodes with directories first, then
 * by name. Every other mode orders Crashlytics custom attributes by the value their b() method
 * returns.
 */
package app.filepicker;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (kind) {
            // Values other than 0 cast both arguments to CrashlyticsReport.CustomAttribute, so
            // passing FileNodes here throws ClassCastException.
            default:
                {
                    final CrashlyticsReport.CustomAttribute a1 = (CrashlyticsReport.CustomAttribute) obj1;
                    final CrashlyticsReport.CustomAttribute a2 = (CrashlyticsReport.CustomAttribute) obj2;
                    return a1.b().compareTo(a2.b());
                }
            case 0:
                {
                    FileNode f1 = (FileNode) obj1;
                    FileNode f2 = (FileNode) obj2;
                    int comp = f1.name.compareTo(f2.name);
                    /* folders sort before files */
                    int byType = Boolean.compare(f2.nodeType == 0, f1.nodeType == 0);
                    return byType != 0 ? byType : comp;
                }
        }
    }

    public SortComparator(int kind) {
        this.kind = kind;
    }
}
