/*
 * Composes the content of a progress box inside a constraint layout: a progress indicator, a title
 * and a percent value, each placed through its own layout reference and given a test tag. A pass
 * resolves the layout scope and creates the three references. It then builds or reuses the
 * remembered constraint blocks, reads colors and typography from LocaleTheme and emits the
 * children. Finally it compares the scope's helper hash with the value saved at the start. When
 * that hash has moved, onComplete is recorded as a side effect, so it runs after the composition
 * is applied.
 */
package app.myprogress

import androidx.compose.material.c7_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.gardelia.ProfileStateResolver
import app.compose.draw.NumberFormatter
import app.compose.draw.StringResources
import app.health.util.Typography
import app.theme.LocaleTheme
import app.ui.color.AppColors
import com.jalvivo.workoutme.R
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

class ProgressBoxContent(
    private val recompose: MutableState<Unit>,
    private val state: ConstraintLayoutScope,
    private val onComplete: () -> Unit,
    private val data: MyProgressBoxPayload
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean no input changed, so the body is skipped when composer.skipping
        // also holds.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            recompose.value = Unit
            // Remembered to detect whether the layout helpers changed during this pass
            val previousHelpersHashCode = state.b
            val constraints: ConstraintLayoutScope =
                ProfileStateResolver.resolveState(state, composer, 896880699).`this$0`
            // References are created in the same order on every pass, so progress, title and value
            // keep the same positions in the scope.
            val progressRef: ConstrainedLayoutReference = constraints.createRef()
            val titleRef: ConstrainedLayoutReference = constraints.createRef()
            val valueRef: ConstrainedLayoutReference = constraints.createRef()
            val progressValue = data.progressValue
            // Zero is raised to 0.01 rather than left at 0; any other percent becomes a float
            // fraction, so 45 gives 0.45.
            val fraction = if (progressValue == 0) 0.01f else progressValue / 100.0f
            val empty = Composer.Empty
            // Remembered without a change check, since ProgressBarConstraints is a singleton with
            // no inputs.
            var progressConstraints = composer.rememberedValue()
            if (progressConstraints === empty) {
                progressConstraints = ProgressBarConstraints
                composer.updateRememberedValue(progressConstraints)
            }
            val progressModifier = ConstraintLayoutScope.f(
                    Modifier.size(40.dp),
                    progressRef,
                    progressConstraints as (ConstrainScope) -> Unit
                ).testTag("ProgressBoxProgressTestTag")
            val progressColor: Long
            // Zero progress uses emptyProgressColor and anything else uses progressColor. Each
            // branch sits in its own replace group with a distinct key, so the slot table stays
            // consistent when the branch flips.
            if (progressValue == 0) {
                composer.startReplaceGroup(721689690)
                progressColor = (composer.consume(LocaleTheme.colorsLocal) as AppColors).emptyProgressColor
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(721691515)
                progressColor = (composer.consume(LocaleTheme.colorsLocal) as AppColors).progressColor
                composer.endReplaceGroup()
            }
            val trackColor = (composer.consume(LocaleTheme.colorsLocal) as AppColors).progressTrackColor
            c7_2.a(fraction, 4f, 1, 3072, 0, progressColor, trackColor, composer, progressModifier)
            val title = data.title
            // TitleConstraints captures progressRef, so the remembered block is rebuilt only when
            // that reference changes or when nothing has been stored yet.
            val titleChanged = composer.changed(progressRef)
            var titleConstraints = composer.rememberedValue()
            if (titleChanged || titleConstraints === empty) {
                titleConstraints = TitleConstraints(progressRef)
                composer.updateRememberedValue(titleConstraints)
            }
            val titleModifier = ConstraintLayoutScope.f(Modifier, titleRef, titleConstraints as (ConstrainScope) -> Unit).testTag("ProgressBoxTitleTestTag")
            val titleColor = (composer.consume(LocaleTheme.colorsLocal) as AppColors).titleTextColor
            val titleStyle = (composer.consume(LocaleTheme.typographyLocal) as Typography).bodyLarge
            // This one-slot argument array for R.string.percent_format is filled after the title
            // is emitted.
            val formatArgs = arrayOfNulls<Any>(1)
            Text(
                title, titleModifier, titleColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65528
            )
            // The formatted number, not the raw Int, fills the single placeholder.
            formatArgs[0] = NumberFormatter.format(progressValue, composer, 3)
            val valueText = StringResources.format(R.string.percent_format, formatArgs, composer)
            // This follows the same pattern as the title: ValueConstraints captures titleRef and
            // is rebuilt when that reference changes.
            val valueChanged = composer.changed(titleRef)
            var valueConstraints = composer.rememberedValue()
            if (valueChanged || valueConstraints === empty) {
                valueConstraints = ValueConstraints(titleRef)
                composer.updateRememberedValue(valueConstraints)
            }
            Text(
                valueText,
                ConstraintLayoutScope.f(Modifier, valueRef, valueConstraints as (ConstrainScope) -> Unit).testTag("ProgressBoxValueTestTag"),
                (composer.consume(LocaleTheme.colorsLocal) as AppColors).valueTextColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(LocaleTheme.typographyLocal) as Typography).monoXSmall, composer, 0, 0, 65528
            )
            composer.endReplaceGroup()
            // Helpers changed while composing: run the callback once composition is applied
            if (state.b != previousHelpersHashCode) {
                composer.recordSideEffect(onComplete)
            }
        }
    }
}
