/*
 * Sealed set of screen states: loading, content with lettered sections and optional recents, and
 * error with a retry flow. Every state carries the back-click flow, so back stays available.
 */
package app.norralin

import com.jalvivo.obvibex.domain.core.error.ErrorType
import actions.ActionFlow

sealed interface ViewState {
    val backClicked: ActionFlow<suspend () -> kotlin.Unit>

    data class Content2(override val backClicked: ActionFlow<suspend () -> kotlin.Unit>, val sections: kotlin.collections.ArrayList<CustomActivitySection>, val recents: kotlin.collections.List<SelectActivityItem>?) : ViewState {
        // Prints the name Content rather than Content2.
        override fun toString(): kotlin.String = "Content(backClicked=$backClicked, sections=$sections, recents=$recents)"
    }

    data class Error(val errorType: ErrorType, override val backClicked: ActionFlow<suspend () -> kotlin.Unit>, val reloadClicked: ActionFlow<suspend () -> kotlin.Unit>) : ViewState {
        /**
         * Combines fields as ((backClicked × 31 + errorType) × 31 + reloadClicked), over the same
         * three fields that equality compares.
         */
        override fun hashCode(): kotlin.Int = (backClicked.hashCode() * 31 + errorType.hashCode()) * 31 + reloadClicked.hashCode()

        override fun toString(): kotlin.String = "Error(backClicked=$backClicked, errorType=$errorType, reloadClicked=$reloadClicked)"
    }

    data class Loading(override val backClicked: ActionFlow<suspend () -> kotlin.Unit>) : ViewState
}
