package reactive;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps one value to another (RxJava's Function over plain objects).
 */
public interface ValueMapper extends Function<Object, Object> {
}
