package com.jalvobex.di;

/**
 * Marks an activity or fragment whose fields the object graph fills when it is created.
 */
public interface Injectable {
}
