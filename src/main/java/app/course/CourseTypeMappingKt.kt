/*
 * Maps each CourseType to its CourseMode: four types give REGULAR, four give MENTAL.
 */
package app.course

import com.jalvivo.obvibex.domaincoursemodel.models.CourseMode
import com.jalvivo.obvibex.domaincoursemodel.models.CourseType

/**
 * With no else branch, a new CourseType fails to compile until it is mapped here.
 */
fun CourseType.toCourseMode() = when (this) {
    CourseType.NUTRITION -> CourseMode.REGULAR
    CourseType.HIGH_VALUE_WOMAN -> CourseMode.REGULAR
    CourseType.DIABETES_FITNESS_TIPS -> CourseMode.REGULAR
    CourseType.SEXUAL_WELLNESS_MAN -> CourseMode.REGULAR
    CourseType.ATTACHMENT_STYLE -> CourseMode.MENTAL
    CourseType.CHILDHOOD_TRAUMA -> CourseMode.MENTAL
    CourseType.ANTI_BURNOUT -> CourseMode.MENTAL
    CourseType.HEALING_PLAN -> CourseMode.MENTAL
}
