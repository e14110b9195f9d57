/*
 * Reports a band connection skip tap as a "band" analytics event, sending the caller's screen name
 * and place as parameters. Equality, hashing and the string form use only those two fields, so
 * separately built events with the same strings compare equal.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class BandConnectSkipTapEvent(
    val screenName: String,
    val place: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_connect_skip_tap",
    params = mapOf("screen_name" to screenName, "place" to place),
) {
    override fun tags(): List<String> {
        return emptyList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BandConnectSkipTapEvent) {
            return false
        }
        val that = other
        if (screenName != that.screenName) {
            return false
        }
        if (place != that.place) {
            return false
        }
        return true
    }

    /**
     * Combines the two field hashes as screenName*31 + place; for example, field hashes 1 and 2
     * give 1*31 + 2 = 33, and equal events always hash alike.
     */
    override fun hashCode(): Int {
        var hash = screenName.hashCode()
        hash = hash * 31 + place.hashCode()
        return hash
    }

    override fun toString(): String {
        return "BandConnectSkipTapEvent(" + "screenName=" + screenName + ", place=" + place + ")"
    }
}
