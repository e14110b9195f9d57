/*
 * Picks a summary icon type from how far a value has come toward its goal.
 */
package gardelia.mappers

import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSummaryType
import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSummaryType.FIRE
import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSummaryType.STARS
import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSummaryType.THUMBS_UP
import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSummaryType.TROPHY

private const val MIN_GOAL_COMPLETION = 0.15f
private const val CLOSE_TO_GOAL_COMPLETION = 1.0f
private const val TROPHY_GOAL_COMPLETION = 1.1f

class GardeLiaSummaryTypeMapper {

    /**
     * Missing or non-positive inputs give THUMBS_UP. Otherwise the ratio value/goal falls into a
     * half-open band: 10/100 = 0.1 is below 0.15 and gives THUMBS_UP, 50/100 = 0.5 gives FIRE,
     * 100/100 = 1.0 gives TROPHY, and 110/100 = 1.1 or more gives STARS.
     */
    fun mapToSummaryType(value: Int?, goal: Int?): GardeLiaSummaryType {
        return when {
            value == null || value <= 0 -> THUMBS_UP
            goal == null || goal <= 0 -> THUMBS_UP
            else -> {
                val percent = value.toFloat() / goal.toFloat()
                when {
                    percent in MIN_GOAL_COMPLETION..<CLOSE_TO_GOAL_COMPLETION -> FIRE
                    percent in CLOSE_TO_GOAL_COMPLETION..<TROPHY_GOAL_COMPLETION -> TROPHY
                    percent >= TROPHY_GOAL_COMPLETION -> STARS
                    else -> THUMBS_UP
                }
            }
        }
    }
}
