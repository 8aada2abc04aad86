package app.filter;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The test a downloads tab applies to each row before the screen's own filters.
 */
public interface PredicateHolder extends Predicate<Object> {
}
