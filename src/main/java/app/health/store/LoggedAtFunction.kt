package app.health.store

import allevel.BodyFatHistoryEntry

class LoggedAtFunction : (BodyFatHistoryEntry) -> Any? {
    /**
     * Projects the logging time of a body-fat entry, typed as Any.
     */
    override fun invoke(p1: BodyFatHistoryEntry): Any = p1.loggedAt
}
