/*
 * Lays out a column with the workout's calories value above an uppercased, localized label. The
 * column node is built by hand: the measure policy, composition locals, key hash and modifier are
 * written onto the node between startReusableNode and endNode, and both Text calls in between
 * become its children. Colors and text styles come from LocaleTheme composition locals, cast to
 * AppColors and Typography.
 */
package app.workout.controls

import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.Updater
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.CompositionLocalMap
import app.compose.scope.ComposerUpdater
import app.health.util.Typography
import app.screens.workout.WorkoutInfoProps
import app.theme.LocaleTheme
import app.ui.color.LongValues
import com.jalvivo.workoutme.R
import androidx.compose.runtime.invalidApplier
import kotlin.jvm.functions.Function3
import layout.ChannelHeaderScope
import layout.SizeModifiers
import app.compose.draw.StringResources
import androidx.compose.ui.Alignment
import java.util.Locale

class CaloriesStatContent(
    private val workoutState: WorkoutInfoProps
) : Function3<ChannelHeaderScope, Composer, Int, Unit> {
    override operator fun invoke(scope: ChannelHeaderScope, composer: Composer, i: Int){
        var i2 = i
        // When the caller has not already said whether scope changed, composer.changed(scope) is
        // asked and its answer is merged into i2.
        if (i and 6 == 0) {
            i2 = i or if (composer.changed(scope)) 4 else 2
        }
        // Runs the body only when the inputs changed or the group must be recomposed
        if ((i2 and 19 != 18 || !composer.skipping)) {
            val companion: Modifier = Modifier
            // The column gets weight 1f with fill set, so its size is a share of the parent's free
            // space in proportion to the weights of the other children.
            val modifier: Modifier = scope.weight(1f, SizeModifiers.withDefaultSize(companion, null, 3), true)
            // A Top arrangement stacks the value and label from the top without extra spacing
            // between them.
            val measurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.AlignmentCompanion.getHorizontalAlignment(), composer, 48)
            // The key hash, the locals map and the materialized modifier are read before the node
            // starts, then written onto it through the Updater calls below.
            val currentCompositeKeyHash: Int = composer.compoundKeyHash.hashCode()
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = composer.materializeModifier(modifier)
            val constructor: LayoutNode.a = ComposeUiNode.Constructor
            // A layout node can only be emitted while an applier is present
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on later passes the node from the
            // previous composition is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            ComposerUpdater.applyUpdate(composer, ComposeUiNode.Companion.k)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The calories string uses the theme's value color and the mono extra-small style, and
            // it carries a test tag so UI tests can locate it.
            Text(this.workoutState.getCalories(), companion.testTag("fitness_workout_exercise_calories_test_tag"), (composer.consume(LocaleTheme.getColorsLocal()) as AppColors).getValueColor(), 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                (composer.consume(LocaleTheme.getTypographyLocal()) as Typography).getMonoXSmall(), composer, 48, 24576, 114680)
            // Uppercasing with Locale.ROOT keeps the label the same on every device locale; under
            // a Turkish locale, for example, a lowercase i would otherwise become a dotted capital
            // İ.
            val upperCase: String = StringResources.stringResource(R.string.active_workout_fitness_exercise_cal, arrayOf<Any>(), composer).uppercase(Locale.ROOT)

            // The label uses the label color and the body-small style, with no modifier or test
            // tag.
            Text(upperCase, null, (composer.consume(LocaleTheme.getColorsLocal()) as AppColors).getLabelColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(LocaleTheme.getTypographyLocal()) as Typography).getBodySmall(), composer, 0, 0, 131066)
            // Closing the node here ends the column, so only the two Text calls above are placed
            // inside it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
