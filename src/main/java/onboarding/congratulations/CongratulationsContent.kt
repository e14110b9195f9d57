/*
 * Composes the congratulations chart inside a constraint layout scope: one animation and two
 * centered headline captions, each placed through a remembered constraint lambda. Compose calls it
 * with a Composer and a change mask; it skips when allowed, and otherwise writes onContentReady,
 * creates three references and attaches ConstrainTopToParent, ConstrainBiasedCenter and
 * ConstrainBiasedBottom to them. The two captions take their alpha from workoutAlphaAnim and
 * stateAlphaAnim, and their color and style from the theme composition locals. After the children
 * are emitted, it compares scope.b with its starting value and may schedule calculateConstraints.
 */
package onboarding.congratulations

import androidx.compose.ui.draw.alpha
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import animations.AnimatedImage
import colors.AppColors
import com.jalvivo.workoutme.R
import composeutils.ModifierExtensions
import app.compose.draw.NumberFormatter
import app.compose.draw.StringResources
import constraintcontent.ConstraintContent
import theme.ThemeLocals
import typography.AppTypography
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Composable content of the congratulations chart: the animation and the two captions.
 */
@Suppress(
    "LongParameterList",
    "LongMethod",
    "UNCHECKED_CAST",
)
/**
 * Every child is constrained in constraintSetForge, and calculateConstraints is never called
 * directly here, only handed to the composer.
 */
internal class CongratulationsContent(
    private val onContentReady: MutableState<Unit>,
    private val constraintSetForge: ConstraintLayoutScope,
    private val calculateConstraints: () -> Unit,
    private val lottieComposition: com.airbnb.lottie.LottieComposition,
    private val workoutAlphaAnim: Animatable<*, *>,
    private val stateAlphaAnim: Animatable<*, *>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed decide skipping. With changed = 6, 6 and 3 is 2, so the
        // group is skipped if composer.skipping is true; with changed = 1 the result is 1 and the
        // content is composed.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            onContentReady.value = Unit
            val scope = constraintSetForge
            // This is read before any child is constrained, so the check at the end can tell
            // whether this pass changed scope.b.
            val previousHelpersHash = scope.b
            val (
                challengeIndicatorRef,
                firstAnalysisColumnRef,
                finalAnalysisTextRef,
            ) = ConstraintContent.createRefs(scope, composer, -1769285486)

            val animationModifier = x1.z2_2.w(ModifierExtensions.applyDefaults(Modifier), null, 3)
            // rememberedValue reads the next slot and holds Composer.Empty on the first pass. The
            // three remember blocks must keep their order, or each child would receive another
            // child's lambda.
            var constrainTop = composer.rememberedValue()
            val empty = Composer.Empty
            if (constrainTop == empty) {
                constrainTop = ConstrainTopToParent
                composer.updateRememberedValue(constrainTop)
            }
            // The cast is needed because rememberedValue returns Any?.
            val constrainedAnimationModifier =
                with(constraintSetForge) { animationModifier.constrainAs(challengeIndicatorRef, constrainTop as (ConstrainScope) -> Unit) }
            AnimatedImage.show(lottieComposition, constrainedAnimationModifier, 1, composer, 1572864)

            val nowText = StringResources.getString(
                R.string.feature_onboarding_congrats_chart_now,
                arrayOf<Any?>(),
                composer,
            )
            var constrainCenter = composer.rememberedValue()
            if (constrainCenter == empty) {
                constrainCenter = ConstrainBiasedCenter
                composer.updateRememberedValue(constrainCenter)
            }
            val nowModifier = x1.z2_2.y(
                with(constraintSetForge) { Modifier.constrainAs(firstAnalysisColumnRef, constrainCenter as (ConstrainScope) -> Unit) }.alpha((workoutAlphaAnim.d() as Number).toFloat()),
                null,
                3,
            )
            val colorsLocal = ThemeLocals.LocalColors
            val nowColor = (composer.consume(colorsLocal) as AppColors).valueLowerW2
            val nowAlign = TextAlign.Center
            val typographyLocal = ThemeLocals.LocalTypography
            val nowStyle = (composer.consume(typographyLocal) as AppTypography).headlineMedium
            // This is allocated here but only filled at the format step below, as the single
            // argument of the after string.
            val formatArgs = arrayOfNulls<Any>(1)
            Text(
                nowText, nowModifier, nowColor, 0L, 0L, null, nowAlign, 0L, 0, false, 0, 0, null,
                nowStyle, composer, 0, 0, 65016,
            )

            formatArgs[0] = NumberFormatter.format(4, composer, 3)
            val afterText = StringResources.getString(
                R.string.feature_onboarding_congrats_chart_after,
                formatArgs,
                composer,
            )
            var constrainBottom = composer.rememberedValue()
            if (constrainBottom == empty) {
                constrainBottom = ConstrainBiasedBottom
                composer.updateRememberedValue(constrainBottom)
            }
            Text(
                afterText,
                x1.z2_2.y(
                    with(constraintSetForge) { Modifier.constrainAs(finalAnalysisTextRef, constrainBottom as (ConstrainScope) -> Unit) }.alpha((stateAlphaAnim.d() as Number).toFloat()),
                    null,
                    3,
                ),
                (composer.consume(colorsLocal) as AppColors).valueLowerW2, 0L, 0L, null,
                TextAlign.Center, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as AppTypography).headlineMedium, composer, 0, 0, 65016,
            )
            composer.endReplaceGroup()

            // Runs calculateConstraints as a side effect when the scope hash changed during this pass
            if (scope.b != previousHelpersHash) {
                // The lambda does not run during composition; the composer runs it after the
                // composition is applied.
                composer.recordSideEffect(calculateConstraints)
            }
        }
    }
}
