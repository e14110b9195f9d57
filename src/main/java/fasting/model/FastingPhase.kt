/*
 * Models fasting phase events as a sealed hierarchy, each with a fixed numeric id and a time.
 * Timed phases take their time as a constructor argument, and FastingPhaseList exposes every id
 * wrapped as NotificationEventId.
 */
package fasting.model

import java.time.OffsetDateTime
import notification.NotificationEventId

sealed class FastingPhase(val id: Int, open val time: OffsetDateTime) {
    /**
     * now() runs once, when the object is first initialized, so this time stays fixed afterwards;
     * Finished behaves the same way.
     */
    object Initial : FastingPhase(-1, OffsetDateTime.now())

    data class OneHrBeforeRegeneration(override val time: OffsetDateTime) :
        FastingPhase(101, time)

    data class RegenerationComplete(override val time: OffsetDateTime) :
        FastingPhase(105, time)

    data class TwoHrsAfterRegenerationEnd(override val time: OffsetDateTime) :
        FastingPhase(106, time)

    data class OneHrBeforeRegenerationComplete(override val time: OffsetDateTime) :
        FastingPhase(104, time)

    data class ActiveFastingComplete(override val time: OffsetDateTime) :
        FastingPhase(102, time)


    data class TwoHrsAfterActiveFastingEnd(override val time: OffsetDateTime) :
        FastingPhase(103, time)

    object Finished : FastingPhase(201, OffsetDateTime.now())

    object FastingPhaseList {
        /**
         * Returns a new list on each call, holding all eight phase ids, including -1 and 201.
         */
        fun all(): ArrayList<NotificationEventId> = ArrayList(
            listOf(
                -1,
                101,
                102,
                103,
                104,
                105,
                106,
                201
            ).map(::NotificationEventId)
        )
    }
}
