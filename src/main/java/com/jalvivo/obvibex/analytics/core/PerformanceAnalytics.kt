/*
 * Times each Type at most once per instance. start stores the current time in milliseconds. finish
 * removes that time, turns the gap into whole seconds and tracks the matching duration event.
 * finish then adds the type to reportedTypes, so a later start for that type is ignored. Calling
 * finish without an earlier start tracks nothing.
 */
package com.jalvivo.obvibex.analytics.core

import analytics.AnalyticsEvent
import java.util.EnumMap
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import app.analytics8.AnalyticsTracker
import performance.GetContentDurationEvent
import performance.GetUserDurationEvent
import app.time.TimeProvider

class PerformanceAnalytics(
    private val analytics: AnalyticsTracker,
    private val timeProvider: TimeProvider,
) {
    private val startTimes = EnumMap<Type, Long>(Type::class.java)

    // Types already reported are never measured again.
    private val reportedTypes = EnumSet.noneOf(Type::class.java)

    fun start(type: Type) {
        // Calling start again before finish keeps the first timestamp, so the duration counts from
        // the earliest call.
        if (!startTimes.containsKey(type) && !reportedTypes.contains(type)) {
            startTimes[type] = timeProvider.currentTimeMillis
        }
    }

    fun finish(type: Type) {
        startTimes.remove(type)?.let { startTime ->
            val durationMillis = timeProvider.currentTimeMillis - startTime
            // toSeconds truncates, so 2999 ms becomes 2 and anything under 1000 ms is reported as
            // 0.
            val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis)
            val event = type.toAnalyticsEvent(duration = durationSeconds.toString())
            analytics.track(event, null)
            reportedTypes += type
        }
    }

    enum class Type {
        GET_USER,
        GET_CONTENT,
        ;

        internal fun toAnalyticsEvent(duration: String): AnalyticsEvent = when (this) {
            GET_USER -> GetUserDurationEvent(duration = duration)
            GET_CONTENT -> GetContentDurationEvent(duration = duration)
        }
    }

    enum class ForMeLoadingSection {
        PURCHASES,
        WATER_TRACKER,
        FASTING,
        JOURNEY_HISTORY,
        JOURNEY_CONTENT,
        FINAL_CONTENT;
    }
}
