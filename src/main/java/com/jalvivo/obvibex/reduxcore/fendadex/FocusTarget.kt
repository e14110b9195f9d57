package com.jalvivo.obvibex.reduxcore.fendadex

import com.jalvivo.obvibex.domaincoursemodel.models.CourseType

/**
 * Describes a certain entity to focus on.
 */
sealed class FocusTarget {
    data object PriviZa : FocusTarget()
    data object MealPlan : FocusTarget()
    data object WelreRio : FocusTarget()
    data object Recovery : FocusTarget()
    data object DalnoLor : FocusTarget()
    data object TelneTo : FocusTarget()
    data object Postnatal : FocusTarget()

    /**
     * Data classes compare by value, so two Course targets with the same courseType are equal.
     */
    data class Course(val courseType: CourseType) : FocusTarget()
    data class UpsellNorteTix(val programDirection: ProgramDirection) : FocusTarget()
}
