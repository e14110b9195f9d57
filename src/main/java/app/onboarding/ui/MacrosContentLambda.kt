/*
 * Composable body of a constraint layout that lays out a macros illustration. It records the
 * scope's helper hash, resets the scope and creates fresh refs. Around a one-shot Lottie animation
 * it places a small title circle, a large goal-weight circle, two captions and a bordered badge.
 * If rebuilding the constraints changed the helpers, it schedules onRestart after the composition
 * commits.
 */
package app.onboarding.ui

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.jalvivo.workoutme.R
import app.theme.ThemeAccessors
import androidx.compose.ui.res.stringResource
import uikit.animationModifier

class MacrosContentLambda(
    private val state: MutableState<Any>,
    private val scope: ConstraintLayoutScope,
    private val onRestart: () -> Unit,
    private val topMargin: Float,
    private val bottomMargin: Float,
    private val labels: MacrosLabels,
    private val composition: LottieCompositionResult,
) {
    @Composable
    operator fun invoke() {
        // Writing the state on every run notifies any snapshot reader of it that this content was
        // recomposed.
        state.value = Unit
        // Captured before reset so the comparison below can tell whether this pass produced
        // different helpers.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Ref roles: proteinLabel is the small circle, fatLabel the large circle, fatValue and
            // carbsLabel the two captions, carbsValue the badge and spacer an empty anchor.
            val (lottie, proteinLabel, fatLabel, fatValue, carbsLabel, carbsValue, spacer) = createRefs()
            // Plays through once rather than looping; it sits centred at the top of the parent and
            // anchors every other item.
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier
                    .animationModifier()
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .constrainAs(lottie, CenterConstraintsBlock),
                iterations = 1,
            )
            // Both circles share the animation's bounds; the biases place them inside it
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .constrainAs(proteinLabel) {
                        // A bias of 0 pins the circle to the animation's start edge.
                        linkTo(start = lottie.start, end = lottie.end, bias = 0f)
                        // topMargin acts as a vertical bias, a fraction of the leftover height.
                        // For example, an animation 300 tall minus the 62 circle leaves 238, so a
                        // bias of 0.25 puts the circle's top 59.5 below the animation's top.
                        linkTo(top = lottie.top, bottom = lottie.bottom, bias = topMargin)
                    }
                    .background(ThemeAccessors.colors.surface, CircleShape)
                    .border(3.dp, ThemeAccessors.colors.background, CircleShape)
                    .size(62.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Title above subtitle, each filling the 62dp circle's width and centred.
                Column {
                    Text(
                        text = labels.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = ThemeAccessors.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = ThemeAccessors.typography.headline,
                    )
                    Text(
                        text = labels.subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = ThemeAccessors.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = ThemeAccessors.typography.body,
                    )
                }
            }
            // Clipped to a circle before its constraints, background and border, so all of them
            // draw inside the circular bounds.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .clip(CircleShape)
                    .constrainAs(fatLabel) {
                        // A bias of 1 pins this larger circle to the animation's end edge.
                        linkTo(start = lottie.start, end = lottie.end, bias = 1f)
                        // bottomMargin is used the same way as topMargin: it is a fraction of the
                        // leftover height between the animation's top and bottom.
                        linkTo(top = lottie.top, bottom = lottie.bottom, bias = bottomMargin)
                    }
                    .background(ThemeAccessors.colors.accent, CircleShape)
                    .border(3.dp, ThemeAccessors.colors.background, CircleShape)
                    .size(100.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.feature_onboarding_wellness_plan_goal_weight),
                    color = ThemeAccessors.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = ThemeAccessors.typography.subtitle,
                )
            }
            // The start caption sits directly above the badge, with its start aligned to the
            // animation's start.
            Text(
                text = labels.startCaption,
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(fatValue) {
                        start.linkTo(lottie.start)
                        bottom.linkTo(carbsValue.top)
                    },
                color = ThemeAccessors.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = ThemeAccessors.typography.caption,
            )
            // The end caption sits directly below the badge and shares its start edge.
            Text(
                text = labels.endCaption,
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(carbsLabel) {
                        start.linkTo(carbsValue.start)
                        top.linkTo(carbsValue.bottom)
                    },
                color = ThemeAccessors.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = ThemeAccessors.typography.caption,
            )
            // An empty Box measures to zero size, so its bottom coincides with the animation's top
            // and the badge attached to it starts there.
            Box(
                modifier = Modifier.constrainAs(spacer) {
                    start.linkTo(lottie.start)
                    top.linkTo(lottie.top)
                },
            )
            // The border is applied before the padding, so it hugs the outer 87x120dp edge. The
            // background comes after the padding, so it is inset 4dp horizontally inside the
            // border.
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .size(87.dp, 120.dp)
                    .border(1.dp, ThemeAccessors.colors.border, RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp)
                    .background(ThemeAccessors.colors.background, RoundedCornerShape(4.dp))
                    .constrainAs(carbsValue) {
                        start.linkTo(lottie.start)
                        top.linkTo(spacer.bottom)
                    },
            ) {
                // Centred in the badge, with 4dp of vertical padding keeping the text off the top
                // and bottom border.
                Text(
                    text = labels.badgeText,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(vertical = 4.dp),
                    color = ThemeAccessors.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = ThemeAccessors.typography.caption,
                )
            }
        }
        // SideEffect runs onRestart only after this composition succeeds, and only on passes where
        // the helper hash differs from the one recorded before reset.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            SideEffect(onRestart)
        }
    }
}
