/*
 * Lists eight fasting plans, each with an id, fasting hours, eating hours and an optional label.
 * In every entry the two hour counts add up to 24. The durations are built from the hour counts
 * each time they are read.
 */
package com.jalvivo.obvibex.domainfastingmodel.model

import java.time.Duration

enum class FastingType(
    val id: Int,
    val fastHours: Int,
    val eatHours: Int,
    val label: FastingPlanLabel?,
) {
    FIRST(id = 1, fastHours = 13, eatHours = 11, label = FastingPlanLabel.BEGINNER_FRIENDLY),
    SECOND(id = 2, fastHours = 16, eatHours = 8, label = FastingPlanLabel.MOST_POPULAR),
    THIRD(id = 3, fastHours = 18, eatHours = 6, label = null),
    FOURTH(id = 4, fastHours = 20, eatHours = 4, label = null),
    /**
     * Ids follow declaration order, not plan length, so FIFTH (14 h) falls between FIRST (13 h)
     * and SECOND (16 h).
     */
    FIFTH(id = 5, fastHours = 14, eatHours = 10, label = null),
    SIXTH(id = 6, fastHours = 15, eatHours = 9, label = null),
    SEVENTH(id = 7, fastHours = 17, eatHours = 7, label = null),
    EIGHTH(id = 8, fastHours = 19, eatHours = 5, label = null),
    ;

    val fastDuration: Duration get() = Duration.ofHours(fastHours.toLong())
    val eatDuration: Duration get() = Duration.ofHours(eatHours.toLong())

    companion object {
        // Returns SECOND, the 16/8 plan.
        fun getDefault() = SECOND
    }
}
