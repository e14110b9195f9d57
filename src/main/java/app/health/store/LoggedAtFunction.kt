/*
 * Returns the loggedAt time of a body-fat history entry as an untyped value.
 */
package app.health.store

import allevel.BodyFatHistoryEntry

class LoggedAtFunction : (BodyFatHistoryEntry) -> Any? {
    override fun invoke(entry: BodyFatHistoryEntry): Any = entry.loggedAt
}
