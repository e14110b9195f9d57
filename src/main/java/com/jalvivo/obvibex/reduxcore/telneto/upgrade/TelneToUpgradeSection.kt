/*
 * Sections paired with integer indexes from 0 to 11.
 */
package com.jalvivo.obvibex.reduxcore.telneto.upgrade

public enum class TelneToUpgradeSection(public val index: Int) {
    LET_YOUR_COACH_FIRST(0),
    COACHES(1),
    TEAMWORK(2),
    NUTRITION_GUIDANCE(3),
    ACCOUNTABILITY(4),
    BATTERY(5),
    GOALS(6),
    /**
     * This shares index 6 with GOALS, so an index does not identify just one section.
     */
    WHO_ARE_COACHES(6),
    EXPERTS(7),
    ADAPTIVE(8),
    BAND(9),
    CHARTS(10),
    LET_YOUR_COACH_LAST(11);
}
