/*
 * Non-instantiable static helpers: one forwards to RxJava's fatal-error check, the other walks a
 * jsoup element's subtree and streams its text to a consumer.
 */
package app.util;

import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.function.Consumer;

import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeTraversor;

/**
 * Static helpers shared by the reactive layer.
 */
public final class NoOpResultSubscriber {

    private NoOpResultSubscriber() {
    }

    /**
     * Rethrows errors that must not be swallowed (VirtualMachineError, ThreadDeath, LinkageError).
     */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /**
     * Hands the data and text of every node under the element to the sink, in document order.
     */
    public static void traverse(Consumer<String> sink, Element element) {
        // The visitor runs on entering each node, parents before children; the contents of script
        // and style elements arrive as DataNode and are passed on too.
        NodeTraversor.traverse((node, depth) -> {
            if (node instanceof DataNode) {
                sink.accept(((DataNode) node).getWholeData());
            } else if (node instanceof TextNode) {
                // getWholeText returns the text without normalising it, so whitespace reaches the
                // sink as it appears in the source.
                sink.accept(((TextNode) node).getWholeText());
            }
        }, element);
    }
}
