/*
 * Maps a resolved tag state to a CourseType by testing whitelist groups in a fixed order; an
 * unresolved state, or a state that matches no group, gives null.
 */
package course.middleware

import com.jalvivo.obvibex.domaincoursemodel.models.CourseType
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.matchesWhitelist

fun PridaTroState.toCourseType(): CourseType? {
    if (this !is PridaTroState.Resolved) return null

    // The first matching group wins, so a state that matches several groups takes the earliest
    // type listed here.
    return when {
        matchesWhitelist(WebTagGroup.NutritionCourse) -> CourseType.NUTRITION
        matchesWhitelist(WebTagGroup.HighValueWomanCourse) -> CourseType.HIGH_VALUE_WOMAN
        matchesWhitelist(WebTagGroup.SolmeLinCourse) -> CourseType.ATTACHMENT_STYLE
        matchesWhitelist(WebTagGroup.ChildhoodTraumaCourse) -> CourseType.CHILDHOOD_TRAUMA
        matchesWhitelist(WebTagGroup.HealingPlanCourse) -> CourseType.HEALING_PLAN
        matchesWhitelist(WebTagGroup.AntiBurnoutCourse) -> CourseType.ANTI_BURNOUT
        matchesWhitelist(WebTagGroup.SexualWellness) -> CourseType.SEXUAL_WELLNESS_MAN
        else -> null
    }
}
