/*
 * Defines fasting plans as fixed fast and eat hours, where each pair sums to 24. FIRST and SECOND
 * also carry a label. Ids run from 1 to 8, but entry order does not follow fast hours: FIFTH is 14
 * hours, between FIRST and SECOND. The two getters turn the hours into java.time Durations.
 */
package com.jalvivo.obvibex.domainfastingmodel

import java.time.Duration

enum class FastingType(
    val id: Int,
    val fastHours: Int,
    val eatHours: Int,
    val label: FastingPlanLabel?,
) {
    FIRST(
        id = 1,
        fastHours = 13,
        eatHours = 11,
        label = FastingPlanLabel.BEGINNER_FRIENDLY,
    ),
    SECOND(
        id = 2,
        fastHours = 16,
        eatHours = 8,
        label = FastingPlanLabel.MOST_POPULAR,
    ),
    THIRD(
        id = 3,
        fastHours = 18,
        eatHours = 6,
        label = null
    ),
    FOURTH(
        id = 4,
        fastHours = 20,
        eatHours = 4,
        label = null
    ),
    FIFTH(
        id = 5,
        fastHours = 14,
        eatHours = 10,
        label = null
    ),
    SIXTH(
        id = 6,
        fastHours = 15,
        eatHours = 9,
        label = null
    ),
    SEVENTH(
        id = 7,
        fastHours = 17,
        eatHours = 7,
        label = null
    ),
    EIGHTH(
        id = 8,
        fastHours = 19,
        eatHours = 5,
        label = null
    ),
    ;

    /**
     * An empty companion, which lets extensions be declared on FastingType.Companion.
     */
    companion object

    /**
     * SECOND gives PT16H; FIFTH gives PT14H.
     */
    fun getFastDuration(): Duration = Duration.ofHours(fastHours.toLong())

    /**
     * SECOND gives PT8H, and FIRST gives PT11H.
     */
    fun getEatDuration(): Duration = Duration.ofHours(eatHours.toLong())
}
