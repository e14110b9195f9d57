/*
 * Forwards app events whose name contains "gps" to an internal app-events logger. It forwards only
 * when a random per-process sample passes and the m_2 check also passes.
 */
package analytics6

import android.content.Context
import android.os.Bundle
import app.random.RandomProvider
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.m_2

class GpsEventLogger(context: Context) {
    private val logger = InternalAppEventsLogger(context)

    fun logGpsEvent(params: Bundle?, eventName: String?) {
        if (isSampled &&
            eventName?.contains(EVENT_LOCATION_KEY) == true &&
            m_2.c()
        ) {
            logger.a.h(params, eventName)
        }
    }

    private companion object {
        const val EVENT_LOCATION_KEY = "gps"
        const val EVENT_TRACK_SAMPLE_RATE = 0.0001
        /**
         * Drawn once, when the companion is first used. With a rate of 0.0001, roughly one process
         * in ten thousand logs anything; the rest skip every call.
         */
        val isSampled = RandomProvider.get().nextDouble() <= EVENT_TRACK_SAMPLE_RATE
    }
}
