package com.jalvivo.obvibex.feature.user.params.common.ui

import actions.ActionFlow
import aichat.components.BranchLambda
import app.onboarding.targetweight.BmiDifferenceFormatter
import app.onboarding.targetweight.BmiFunction
import app.onboarding.targetweight.WeightDiffFunction
import app.onboarding.weight.CurrentWeightMapperLambda

/**
 * The screen is either EmptyState or Loaded; no state in between holds partial data.
 */
sealed class ParamsUiState {

    /**
     * toString is overridden so this state prints as "Empty" rather than its declared name.
     */
    data object EmptyState : ParamsUiState() {
        override fun toString(): String = "Empty"
    }

    /**
     * A null initialWeight means no starting value; WeightFieldState shows that as empty text.
     * showToolbar and isBrandColor default to true.
     */
    data class Loaded(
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
        val isSyroNorFlow: Boolean,
        val progressSectionNumber: Int
    ) : ParamsUiState()

    /**
     * Either no warnings at all, or exactly one WarningType carrying the functions that warning
     * needs.
     */
    sealed class WarningsVariation {

        data object NoWarnings : WarningsVariation() {
            override fun toString(): String = "NoWarnings"
        }

        data class HasWarnings(
            val warningType: WarningType
        ) : WarningsVariation() {

            sealed class WarningType {

                data class BMI(
                    val calculateBmi: BranchLambda,
                    val formatBmi: CurrentWeightMapperLambda
                ) : WarningType()

                data class Goal(
                    val calculateWeightDiff: WeightDiffFunction,
                    val calculateWeightDiffPercentage: BmiDifferenceFormatter,
                    val calculateBmi: BmiFunction,
                    val useAlternativeVersion: Boolean
                ) : WarningType()
            }
        }
    }
}
