/*
 * Shows the workout's execution info as one weighted, test-tagged line of text. The highlighted
 * flag picks the text style: mono medium when true and mono large when false. The color and styles
 * come from LocaleTheme composition locals.
 */
package app.workout.controls

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import app.health.util.Typography
import app.screens.workout.WorkoutInfoProps
import app.theme.LocaleTheme
import app.ui.color.LongValues
import kotlin.jvm.functions.Function3
import layout.ChannelHeaderScope
import layout.SizeModifiers
import semantics.TestTagModifiers
import style.ClickableAction

class ExecutionInfoContent(
    private val highlighted: Boolean,
    private val workout: WorkoutInfoProps
) : Function3<ChannelHeaderScope, Composer, Int, Unit> {
    override operator fun invoke(scope: ChannelHeaderScope, composer: Composer, i: Int){
        var i2 = i
        // Bits 2 and 4 of i hold the scope's state; when both are clear, i2 takes 4 or 2 from
        // composer.changed(scope).
        if (i and 6 == 0) {
            i2 = i or if (composer.changed(scope)) 4 else 2
        }
        // Runs the body only when the inputs changed or the group must be recomposed
        if ((i2 and 19 != 18 || !composer.skipping)) {
            val typography: TextStyle
            if (this.highlighted) {
                // Each branch reads the typography inside its own replace group with a distinct
                // key, so the composer keeps the two reads apart when highlighted flips.
                composer.startReplaceGroup(-913733466)
                typography = (composer.consume(LocaleTheme.getTypographyLocal()) as Typography).getMonoMedium()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-913663065)
                typography = (composer.consume(LocaleTheme.getTypographyLocal()) as Typography).getMonoLarge()
                composer.endReplaceGroup()
            }
            // Weight 1.8f with fill set: beside a single weight-1f sibling with 280 px of free
            // space, this text gets 280 × 1.8 / 2.8 = 180 px and the sibling gets 100 px.
            Text(this.workout.getExecutionInfo(), TestTagModifiers.testTag(scope.weight(1.8f, SizeModifiers.withDefaultSize(
                Modifier, null, 3), true), "fitness_workout_exercise_execution_info_test_tag"), (composer.consume(LocaleTheme.getColorsLocal()) as AppColors).getValueColor(), 0L, null, 0L, null, ClickableAction(3), 0L, 0, false, 1, 0, null,
                typography.copy(platformStyle = PlatformTextStyle()), composer, 0, 24576, 113656)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
