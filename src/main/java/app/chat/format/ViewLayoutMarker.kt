/*
 * Declares an empty marker interface that has no members at all.
 */
package app.chat.format

public interface ViewLayoutMarker
