/*
 * Wraps a Session unchanged and adds nothing to ItemFilterInput.
 */
package app.external;

import data.entity.Session;
import model.ItemFilterInput;

/**
 * A row of the downloads list as its sort order sees it.
 */
public class ExternalItem extends ItemFilterInput {

    public ExternalItem(Session session) {
        super(session);
    }
}
