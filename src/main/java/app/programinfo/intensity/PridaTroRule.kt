/*
 * Holds one row of the intensity table: a number for each of the easy, medium and advanced levels,
 * an optional workout place, and web tags that must all be present.
 */
package app.programinfo.intensity

import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace

internal class PridaTroRule(
    val easyValue: Int,
    val mediumValue: Int,
    val advancedValue: Int,
    val place: WorkoutPlace?,
    vararg val pridatro: WebTag,
) {
    /**
     * Shorthand for a single main tag with no place, so the rule fits at any workout place.
     */
    constructor(
        easyValue: Int,
        mediumValue: Int,
        advancedValue: Int,
        pridatro: WebTag.Main,
    ) : this(easyValue, mediumValue, advancedValue, place = null, pridatro)

    // Place-bound rules use fixed values for every intensity level
    constructor(
        place: WorkoutPlace,
        pridatro: WebTag.Main,
    ) : this(
        easyValue = 30,
        mediumValue = 40,
        advancedValue = 50,
        place = place,
        pridatro
    )
}
