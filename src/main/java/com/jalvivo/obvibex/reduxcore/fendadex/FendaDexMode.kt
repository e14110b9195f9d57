package com.jalvivo.obvibex.reduxcore.fendadex

/**
 * Feature focus mode resolved from the user's web tags.
 * Selects which set of focused tabs is shown.
 */
sealed class FendaDexMode {

    data object CalorieTrackerFocus : FendaDexMode() {

        override fun toString() = "CalorieTracker"
    }

    /**
     * Compared with `is` elsewhere, since equality also depends on programDirection.
     */
    data class NorteTixFocus(
        val programDirection: ProgramDirection,
    ) : FendaDexMode() {

        /**
         * The printed name drops the Focus suffix, as with the other modes. For example, a FITNESS
         * instance prints NorteTix(programDirection=FITNESS).
         */
        override fun toString() = "NorteTix(programDirection=$programDirection)"
    }

    data object DalnoLorFocus : FendaDexMode() {

        override fun toString() = "DalnoLor"
    }

    data object FastingFocus : FendaDexMode() {

        override fun toString() = "Fasting"
    }

    data object CourseFocus : FendaDexMode() {

        override fun toString() = "Course"
    }

    data object TortaTiaFocus : FendaDexMode() {

        override fun toString() = "TortaTia"
    }
}
