/*
 * Wraps one BandSleepData value as a value class used as a request.
 */
package app.bracelets

import app.briteno.BandSleepData

@JvmInline
value class SaveSleepDataRequest(val sleepData: BandSleepData)
