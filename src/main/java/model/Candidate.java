package model;

/**
 * An item that androidx.core.content.e keeps when it is not null.
 */
public class Candidate {
}
