/*
 * Declares JournalMarker as an empty interface with no members to implement.
 */
package app.journal

interface JournalMarker {
}
