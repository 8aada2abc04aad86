package functions;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A callback the reactive layer can use both as a value (or error) consumer and as a task action.
 */
public interface ValueConsumer extends Consumer<Object>, Action {
}
