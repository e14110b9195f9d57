package com.jalvivo.obvibex.feature.user.params.common.ui

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonIcon
import app.ui.buttons.ButtonSubtle
import app.ui.widget.pageProgress
import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState.WarningsVariation
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState.WarningsVariation.HasWarnings.WarningType
import com.jalvivo.workoutme.R

// Written from their one caller, InputWeightScreenContent, and the compiled pieces of that screen
// beside it (BmiVisibilityContent, ParamPanelLambda, TopAppBarContent, OnboardingSaveButton).

/** The four BMI bands BmiNotice shows. */
enum class BmiClass { UNDERWEIGHT, NORMAL, OVERWEIGHT, OBESE }

/** What TargetWeightGoalNotice shows: a label, an optional title, the text, colours and icon. */
data class GoalNoticeProps(
    val label: String,
    val title: String?,
    val description: String,
    val colorSchema: NoticeColorSchema,
    val icon: Int?,
)

/** The goal notice: the label heads the card and the goal title stands under it. */
@Composable
fun GoalNoticeCard(
    label: String,
    title: String?,
    description: String,
    colorSchema: NoticeColorSchema,
    icon: Painter?,
) {
    NoticeCard(
        title = label,
        subtitle = title,
        description = description,
        colorSchema = colorSchema,
        customIcon = icon,
    )
}

/** The toolbar's middle: in the mini-onboarding flow, a 120dp progress of five pages a section. */
@Composable
fun ToolbarTitle(state: ParamsUiState.LoadedState) {
    if (state.isSyroNorFlow) {
        pageProgress(
            currentProgress = state.progressSectionNumber,
            totalProgress = 5,
            modifier = Modifier.width(120.dp),
        )
    }
}

/** The BMI notice for the typed weight; empty or unparsable text counts as 0.0. */
@Composable
fun BmiNoticeContent(state: ParamsUiState.LoadedState, weightState: WeightFieldState) {
    val warningsVariation = state.warningsVariation
    if (warningsVariation is WarningsVariation.HasWarnings) {
        val warningType = warningsVariation.warningType
        if (warningType is WarningType.BmiWarning) {
            val bmi = warningType.calculateBmi(weightState.metricText.text.toDoubleOrNull() ?: 0.0)
            BmiNotice(
                bmiClass = when {
                    bmi < 18.5 -> BmiClass.UNDERWEIGHT
                    bmi < 25.0 -> BmiClass.NORMAL
                    bmi < 30.0 -> BmiClass.OVERWEIGHT
                    else -> BmiClass.OBESE
                },
                target = warningType.formatBmi(bmi),
                usingMentalStrategy = state.isSyroNorFlow,
            )
        }
    }
}

/**
 * The goal notice for the typed weight: the mental copy in the mini-onboarding flow, otherwise the
 * alternative or the labelled card as the warning says.
 */
@Composable
fun GoalNoticeContent(state: ParamsUiState.LoadedState, weightState: WeightFieldState) {
    val warningsVariation = state.warningsVariation
    if (warningsVariation is WarningsVariation.HasWarnings) {
        val warningType = warningsVariation.warningType
        if (warningType is WarningType.GoalWarning) {
            val weight = weightState.metricText.text.toDoubleOrNull() ?: 0.0
            val weightDiff = warningType.calculateWeightDiff(weight)
            val weightDiffPercentage = warningType.calculateWeightDiffPercentage(weight)
            val bmi = warningType.calculateBmi(weight)
            when {
                state.isSyroNorFlow -> TargetWeightMentalNotice(weightDiff, weightDiffPercentage, bmi)
                warningType.useAlternativeVersion -> TargetWeightNotice(weightDiff, weightDiffPercentage, bmi)
                else -> TargetWeightGoalNotice(weightDiff, weightDiffPercentage, bmi)
            }
        }
    }
}

/**
 * The bottom button: with the brand colour it shows the state's next text, otherwise the save
 * text in the subtle style set lower.
 */
@Composable
fun ContinueButton(enabled: Boolean, state: ParamsUiState.LoadedState, onClick: () -> Unit) {
    if (state.isBrandColor) {
        ButtonIcon(
            text = state.nextButtonText,
            modifier = Modifier
                .padding(20.dp, 20.dp, 20.dp, 32.dp)
                .imePadding()
                .navigationBarsPadding()
                .testTag("OnboardingNextButtonTestTag"),
            enabled = enabled,
            onClick = onClick,
        )
    } else {
        ButtonSubtle(
            text = stringResource(R.string.profile_save),
            modifier = Modifier
                .padding(20.dp, 40.dp, 20.dp, 32.dp)
                .imePadding()
                .navigationBarsPadding()
                .testTag("OnboardingNextButtonTestTag"),
            enabled = enabled,
            onClick = onClick,
        )
    }
}

/** The weight the screen opened with. */
val ParamsUiState.LoadedState.weight: Double? get() = initialWeight

/** Back with the typed weight and unit flag. */
val ParamsUiState.LoadedState.onBack get() = backClicked

/** Continue with the typed weight and unit flag. */
val ParamsUiState.LoadedState.onContinue get() = nextClicked

/** The unit switch. */
val ParamsUiState.LoadedState.onUnitsChanged get() = measurementSystemChanged

/** No loaded state asks for a skip in the toolbar; its action would be the close action. */
val ParamsUiState.LoadedState.showSkip: Boolean get() = false

val ParamsUiState.LoadedState.onSkip get() = closeClicked

/** The notice under the field, from the warnings. */
val ParamsUiState.LoadedState.notice: ParamsUiState.Notice
    get() = when (val warnings = warningsVariation) {
        is WarningsVariation.HasWarnings -> ParamsUiState.Notice.Visible(
            if (warnings.warningType is WarningType.BmiWarning) {
                ParamsUiState.Notice.Visible.Type.Bmi
            } else {
                ParamsUiState.Notice.Visible.Type.Goal
            }
        )
        WarningsVariation.NoWarnings -> ParamsUiState.Notice.Hidden
    }
