/*
 * Models a weight-entry screen's state as a closed hierarchy: either nothing to show, or a loaded
 * state with display flags, an optional starting weight, the unit system and the user actions,
 * each wrapped in an ActionFlow of suspend callbacks. The loaded state's warning setting is either
 * no warnings or one warning kind. Each warning kind carries functions that compute figures from a
 * given weight rather than fixed figures. Notice is a separate hierarchy that says only whether a
 * notice shows and which kind.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import actions.ActionFlow

sealed class ParamsUiState {

    /**
     * The override makes logs print "Empty" instead of the data object's default name.
     */
    data object EmptyState : ParamsUiState() {
        override fun toString(): String = "Empty"
    }

    /**
     * showToolbar and isBrandColor default to true and isSyroNorFlow to false, but
     * progressSectionNumber has no default, so callers of this primary constructor must supply it.
     */
    data class LoadedState(
        val title: Int,
        val showToolbar: Boolean = true,
        val initialWeight: Double?,
        val isImperial: Boolean,
        val nextClicked: ActionFlow<suspend (Double, Boolean) -> Unit>,
        val backClicked: ActionFlow<suspend (Double, Boolean) -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>,
        val closeClicked: ActionFlow<suspend () -> Unit>,
        val measurementSystemChanged: ActionFlow<suspend (Boolean) -> Unit>,
        val nextButtonText: String,
        val warningsVariation: WarningsVariation,
        val isBrandColor: Boolean = true,
        val isSyroNorFlow: Boolean = false,
        val progressSectionNumber: Int
    ) : ParamsUiState() {
        /**
         * The form the onboarding current-weight mapper builds: its callbacks as plain suspend functions
         * (each carried in an ActionFlow that depends on nothing), the button text named nextText, no
         * progress section (0, as the profile weight screens give).
         */
        constructor(
            title: Int,
            initialWeight: Double?,
            isImperial: Boolean,
            nextClicked: suspend (Double, Boolean) -> Unit,
            backClicked: suspend (Double, Boolean) -> Unit,
            viewed: suspend () -> Unit,
            closeClicked: suspend () -> Unit,
            measurementSystemChanged: suspend (Boolean) -> Unit,
            nextText: String,
            warningsVariation: WarningsVariation,
            isSyroNorFlow: Boolean,
        ) : this(
            title = title,
            initialWeight = initialWeight,
            isImperial = isImperial,
            nextClicked = ActionFlow(null, nextClicked),
            backClicked = ActionFlow(null, backClicked),
            viewed = ActionFlow(null, viewed),
            closeClicked = ActionFlow(null, closeClicked),
            measurementSystemChanged = ActionFlow(null, measurementSystemChanged),
            nextButtonText = nextText,
            warningsVariation = warningsVariation,
            isSyroNorFlow = isSyroNorFlow,
            progressSectionNumber = 0,
        )
    }

    /**
     * Either no warning applies, or HasWarnings wraps exactly one WarningType.
     */
    sealed class WarningsVariation {

        data object NoWarnings : WarningsVariation() {
            override fun toString(): String = "NoWarnings"
        }

        data class HasWarnings(
            val warningType: WarningType
        ) : WarningsVariation() {

            sealed class WarningType {

                /**
                 * Holding functions means the BMI can be recomputed for whatever weight is passed
                 * in. Data class equality then compares these function objects by their own
                 * equals.
                 */
                data class BmiWarning(
                    val calculateBmi: (Double) -> Double,
                    val formatBmi: (Double) -> String
                ) : WarningType()

                /**
                 * The difference comes back as a Double but the percentage already as a String, so
                 * the screen formats only the first.
                 */
                data class GoalWarning(
                    val calculateWeightDiff: (Double) -> Double,
                    val calculateWeightDiffPercentage: (Double) -> String,
                    val calculateBmi: (Double) -> Double,
                    val useAlternativeVersion: Boolean
                ) : WarningType()
            }
        }
    }

    /**
     * The notice the input-weight screen shows under the field, read from the loaded state's
     * warnings (written from InputWeightScreenContent, which reads it under this name).
     */
    sealed class Notice {
        data object Hidden : Notice()

        /**
         * Visible carries only the kind of notice and no figures.
         */
        data class Visible(val type: Type) : Notice() {
            sealed class Type {
                data object Bmi : Type()
                data object Goal : Type()
            }
        }
    }
}
