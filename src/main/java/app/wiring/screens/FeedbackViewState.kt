/*
 * Models the feedback screen state. EmptyState stands in until the needed data is loaded.
 * LoadedState then carries the title, the option list and three ActionFlow callbacks for option
 * selection, back and close.
 */
package app.wiring.screens

import actions.ActionFlow
import com.jalvivo.obvibex.nortetix.screens.intensity.feedback.IntensityFeedbackOptionItem
import com.jalvivo.obvibex.reduxcore.nortetix.ProgramIntensityFeedback

public sealed interface FeedbackViewState {
    public data object EmptyState : FeedbackViewState {
        override fun toString(): String = "Empty"
    }

    public data class LoadedState(
        public val title: String,
        public val feedbackOptions: List<IntensityFeedbackOptionItem>,
        public val optionSelected: ActionFlow<suspend (ProgramIntensityFeedback) -> Unit>,
        public val backClicked: ActionFlow<suspend () -> Unit>,
        public val closeClicked: ActionFlow<suspend () -> Unit>,
    ) : FeedbackViewState {
        /**
         * Prints as Loaded(title=..., feedbackOptions=..., optionSelected=..., backClicked=...,
         * closeClicked=...), not with the data class default name, and each field uses its own
         * toString.
         */
        override fun toString(): String = buildString {
            append("Loaded(")
            append("title=")
            append(title)
            append(", ")
            append("feedbackOptions=")
            append(feedbackOptions)
            append(", ")
            append("optionSelected=")
            append(optionSelected)
            append(", ")
            append("backClicked=")
            append(backClicked)
            append(", ")
            append("closeClicked=")
            append(closeClicked)
            append(')')
        }
    }
}
