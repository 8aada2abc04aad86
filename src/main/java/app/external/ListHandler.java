/*
 * A single-method callback that receives a raw, untyped List.
 */
package app.external;

import java.util.List;

/**
 * Takes a list handed on by a subscription.
 */
public interface ListHandler {
    void handleList(List list);
}
