/*
 * Holds the seven-day age after which cached trainings count as expired.
 */
package app.screens2

import java.time.Duration

object CacheLifetime {
    val cacheLifetime: Duration = Duration.ofDays(7)
}
