package reactive;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the values handed to it (RxJava's Consumer under the queue package's name).
 */
public interface Consumer2<T> extends Consumer<T> {
}
