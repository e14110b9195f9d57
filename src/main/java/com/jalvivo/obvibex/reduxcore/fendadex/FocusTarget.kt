package com.jalvivo.obvibex.reduxcore.fendadex

import com.jalvivo.obvibex.domaincoursemodel.models.CourseType

/**
 * Describes a certain entity to focus on.
 */
sealed class FocusTarget {
    data object PriviZaFocus : FocusTarget()
    data object MealPlanFocus : FocusTarget()
    data object WelreRioFocus : FocusTarget()
    data object RecoveryFocus : FocusTarget()
    data object DalnoLorFocus : FocusTarget()
    data object TelneToFocus : FocusTarget()
    data object PostnatalFocus : FocusTarget()

    /**
     * Data classes compare by value, so two CourseFocus targets with the same courseType are equal.
     */
    data class CourseFocus(val courseType: CourseType) : FocusTarget()
    data class UpsellNorteTixFocus(val programDirection: ProgramDirection) : FocusTarget()
}
