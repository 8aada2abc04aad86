/*
 * Wraps one download's Session so the downloads filters can test it; the session is fixed at
 * construction.
 */
package model;

import data.entity.Session;

/**
 * One row of the downloads list as the filters see it: the downloader's record of the download.
 */
public class ItemFilterInput {
    public final Session session;

    public ItemFilterInput(Session session) {
        this.session = session;
    }
}
