/*
 * Draws the wellness plan chart: a Lottie animation with a start-weight circle, a goal-weight
 * circle and three date labels placed over it, all inside a ConstraintLayoutScope supplied by the
 * caller. The body follows a fixed order: it writes the refresh trigger, records the scope's
 * helper hash, resets the scope, creates the references, declares every constraint, and then
 * compares the hash to decide whether to report a layout change. The caller supplies the vertical
 * placement of both weight circles as bias values. The three dates and the unit system come from
 * uiState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.wellnessplan

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.jalvivo.workoutme.R
import app.theme.ThemeAccessors
import app.ui.animationBounds

@Composable
private fun WellnessPlanContent2(
    refreshTrigger: MutableState<Unit>,
    constraintScope: ConstraintLayoutScope,
    onLayoutChanged: () -> Unit,
    startWeightBias: Float,
    targetWeightBias: Float,
    uiState: Loaded,
    compositionState: LottieCompositionResult,
    pelviRoLabel: String,
) {
    // Writing the state on each pass through this content lets whatever reads refreshTrigger see
    // that the constraints are being rebuilt. It comes before reset so the write happens even if
    // nothing below changes.
    refreshTrigger.value = Unit
    // This is read before reset() so it still reflects the constraints declared on the previous
    // pass. The check at the end compares against it.
    val previousHelpersHashCode = constraintScope.helpersHashCode
    // Clearing the scope means createRefs starts from a clean state on each recomposition, so the
    // same seven references are handed out again rather than added to the old ones.
    constraintScope.reset()
    // Seven references are destructured here, one per placed element. Adding an element means
    // extending this list.
    val (lottiePlanRef, startWeightRef, targetWeightRef,
        planStartDateRef, halfDateRef, goalDateRef,
        goalDateAnchorRef,
    ) = constraintScope.createRefs()

    with(constraintScope) {
        // The animation is the frame of reference: it is pinned to the parent's top and centred
        // horizontally, and every other element is positioned against its edges. With iterations =
        // 1 it plays once and stops.
        LottieAnimation(
            composition = compositionState.value,
            modifier = Modifier
                .animationBounds()
                .wrapContentHeight()
                .wrapContentWidth()
                .constrainAs(lottiePlanRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .testTag("WellnessPlanAnimationTestTag"),
            iterations = 1
        )
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(startWeightRef) {
                    // A horizontal bias of 0 pins the circle to the animation's start edge. The
                    // vertical bias places it within the animation's height: 0 sits at the top, 1
                    // at the bottom, and 0.5 centres it.
                    this.linkTo(lottiePlanRef.start, lottiePlanRef.end, bias = 0f)
                    this.linkTo(lottiePlanRef.top, lottiePlanRef.bottom, bias = startWeightBias)
                }
                .background(ThemeAccessors.colors.startWeightBackground, CircleShape)
                .border(3.dp, ThemeAccessors.colors.surface, CircleShape)
                .size(62.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("WellnessPlanPelviRoTestTag"),
                    text = pelviRoLabel,
                    color = ThemeAccessors.colors.primary,
                    textAlign = TextAlign.Center,
                    style = ThemeAccessors.typography.heading,
                )
                // The unit caption switches between pounds and kilograms on uiState.isImperial.
                // The number above it comes unchanged from pelviRoLabel.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("WellnessPlanPelviRoUnitTestTag"),
                    text = if (uiState.isImperial)
                        stringResource(R.string.feature_onboarding_measurement_system_lbs)
                    else
                        stringResource(R.string.feature_onboarding_measurement_system_kg),
                    color = ThemeAccessors.colors.primary,
                    textAlign = TextAlign.Center,
                    style = ThemeAccessors.typography.bodySmall,
                )
            }
        }
        // The target circle mirrors the start circle but is larger, 100dp against 62dp, and its
        // content is clipped to the circle.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .clip(CircleShape)
                .constrainAs(targetWeightRef) {
                    // A horizontal bias of 1 pins this circle to the animation's end edge. Its
                    // vertical position comes from targetWeightBias.
                    this.linkTo(lottiePlanRef.start, lottiePlanRef.end, bias = 1f)
                    this.linkTo(lottiePlanRef.top, lottiePlanRef.bottom, bias = targetWeightBias)
                }
                .background(ThemeAccessors.colors.targetWeightBackground, CircleShape)
                .border(3.dp, ThemeAccessors.colors.surface, CircleShape)
                .size(100.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier
                    .testTag("WellnessPlanTargetWeightTestTag"),
                text = stringResource(R.string.feature_onboarding_wellness_plan_goal_weight),
                color = ThemeAccessors.colors.primary,
                textAlign = TextAlign.Center,
                style = ThemeAccessors.typography.bodyMedium,
            )
        }

        Text(
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(planStartDateRef) {
                    this.start.linkTo(lottiePlanRef.start, 20.dp)
                    // All three date labels link their baselines to the goal date box, so they
                    // share one text line and move vertically with it.
                    this.baseline.linkTo(goalDateRef.baseline)
                }
                .testTag("WellnessPlanInitialDateTitleTestTag"),
            text = uiState.startDate,
            color = ThemeAccessors.colors.secondary,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.caption,
        )
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(halfDateRef) {
                    // This label is centred against the parent, not the animation. In a 400dp-wide
                    // parent with a 60dp-wide label, the free 340dp splits 153/187, so the label
                    // starts at 153dp.
                    this.linkTo(parent.start, parent.end, bias = 0.45f)
                    this.baseline.linkTo(goalDateRef.baseline)
                }
                .testTag("WellnessPlanHalfDateTitleTestTag"),
            text = uiState.halfDate,
            color = ThemeAccessors.colors.secondary,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.caption,
        )
        // Empty anchor that places the goal date box vertically
        Box(
            modifier = Modifier
                .constrainAs(goalDateAnchorRef) {
                    // The anchor has no size, so with bias 0.8 it sits 80% of the way down the
                    // animation. For a 300dp-tall animation that is 240dp from its top.
                    this.linkTo(lottiePlanRef.top, lottiePlanRef.bottom, bias = 0.8f)
                }
        )
        // Because padding comes before background, the fill is drawn 4dp inside the border on each
        // side.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .size(87.dp, 120.dp)
                .border(1.dp, ThemeAccessors.colors.outline, RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp)
                .background(ThemeAccessors.colors.surface, RoundedCornerShape(4.dp))
                .constrainAs(goalDateRef) {
                    // The box hangs from the anchor's bottom and keeps its end 5dp inside the
                    // animation's end edge.
                    this.top.linkTo(goalDateAnchorRef.bottom)
                    this.end.linkTo(lottiePlanRef.end, 5.dp)
                }
        ) {
            // The goal date is formatted into the "by date" string resource rather than shown on
            // its own.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 4.dp)
                    .testTag("WellnessPlanGoalDateTitleTestTag"),
                text = stringResource(
                    R.string.feature_onboarding_wellness_plan_by_date,
                    uiState.goalDate
                ),
                color = ThemeAccessors.colors.secondary,
                textAlign = TextAlign.Center,
                style = ThemeAccessors.typography.caption,
            )
        }
    }

    // The callback fires only when the declared helpers hash differently from the last pass.
    // SideEffect defers it until the composition is applied, so onLayoutChanged never runs
    // mid-composition.
    if (constraintScope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onLayoutChanged)
    }
}
