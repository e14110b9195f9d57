/*
 * Turns a daily heart rate entry into a plain list of its entries, typed as Any.
 */
package app.bracelets.middleware

import heartrate.model.DailyHeartRateEntry

class DailyHrvEntriesMapper : (DailyHeartRateEntry) -> List<Any> {
    override fun invoke(daily: DailyHeartRateEntry): List<Any> {
        return daily.entries.toList<Any>()
    }
}
