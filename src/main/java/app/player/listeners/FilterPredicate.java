/*
 * Tests an object against a stored filter, with flag choosing the check: flags 0 and 1 match a
 * CastItem's name against a String filter, and any other flag runs a Class instance check.
 */
package app.player.listeners;

import java.io.Serializable;
import java.util.function.Predicate;

import cast.CastItem;
import yd.m_2;

public final class FilterPredicate implements Predicate {
    public final Serializable filter; public final int flag;
    @Override public boolean test(Object obj) {
        switch (this.flag) {
            case 0:
                return ((CastItem) obj).getName().equals((String) this.filter);
            case 1:
                return ((CastItem) obj).getName().equals((String) this.filter);
            default:
                // This branch needs filter to hold a Class.
                return ((Class) this.filter).isInstance((m_2) obj);
        }
    }

    public FilterPredicate(Serializable filter, int flag) {
        this.flag = flag;
        this.filter = filter;
    }
}
