/*
 * Composes one body-measurement row inside a ConstraintLayout: a title, the formatted value, a
 * lowercase unit label and, when the change is large enough, a rounded badge with the signed
 * change colored by the user's goal. The class itself is the content lambda, called with a
 * Composer and a changed mask. Each full pass touches the shared trigger state, then resets the
 * constraint scope and creates four references. At the end it compares the scope's helper hash
 * with the value saved before the reset, and if they differ it hands onMeasured to a SideEffect.
 */
package app.myprogress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.theme.ThemeAccessors
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MeasureUnits
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.formatWeight
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import kotlin.math.abs

class BodyMeasurementRowContent(
    private val dataRecomposeTrigger: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onMeasured: () -> Unit,
    private val uiState: BodyMeasurementCardPayload,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // group is skipped and the previous output stays; otherwise every element is composed
        // again.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Writing the shared trigger on each full pass lets code that reads it react to new
            // row content.
            dataRecomposeTrigger.value = Unit
            // The hash must be read before reset, because the comparison at the end needs the
            // value from before this pass changed the helpers.
            val previousHelpersHashCode = constraintScope.helpersHashCode
            constraintScope.reset()
            // Destructuring order fixes the roles: the first reference is the title, then the
            // value, the units and the change badge.
            val (title, value, units, diff) = constraintScope.createRefs()
            val measurementSystem = uiState.measurementSystem
            val mainGoal = uiState.mainGoal
            val measureUnits = uiState.valueUnits
            val diffValue = uiState.diff
            // Picks the unit label from the system and the unit kind, e.g. IMPERIAL with LENGTH
            // gives the lowercase inches string; both whens have no else branch, so the compiler
            // requires every enum case to be covered.
            val optimalBookmarkSize =
                when (
                    measurementSystem
                ) {
                    MeasurementSystem.METRIC ->
                        when (measureUnits) {
                            MeasureUnits.WEIGHT -> {
                                stringResource(id = R.string.premium_pack_measurements_kg).lowercase()
                            }

                            MeasureUnits.LENGTH -> {
                                stringResource(id = R.string.premium_pack_measurements_cm).lowercase()
                            }
                        }

                    MeasurementSystem.IMPERIAL ->
                        when (measureUnits) {
                            MeasureUnits.WEIGHT -> {
                                stringResource(id = R.string.premium_pack_measurements_lbs).lowercase()
                            }

                            MeasureUnits.LENGTH -> {
                                stringResource(id = R.string.premium_pack_measurements_in).lowercase()
                            }
                        }
                }
            Text(
                modifier = with(constraintScope) {
                    Modifier
                        .constrainAs(
                            ref = title,
                            constrainBlock = ConstrainStartTopLambda,
                        )
                }
                    .testTag("BodyMeasurementTitleTestTag"),
                text = uiState.title,
                color = ThemeAccessors.colors.textPrimary,
                style = ThemeAccessors.typography.titleStyle,
            )
            // remember keyed on the title reference reuses one constraint block until the
            // reference changes, and that block places the value after the title.
            val valueConstraints = remember(title) { ConstrainTitleLambda(title) }
            Text(
                modifier = with(constraintScope) {
                    Modifier
                        .constrainAs(
                            ref = value,
                            constrainBlock = valueConstraints,
                        )
                }
                    .testTag("BodyMeasurementValueTestTag"),
                text = formatWeight(uiState.value),
                color = ThemeAccessors.colors.textSecondary,
                style = ThemeAccessors.typography.valueStyle,
            )
            val unitsColor = ThemeAccessors.colors.textSecondary
            // The unit label goes below the value and is end-aligned to it, using the same
            // remember pattern.
            val unitsConstraints = remember(value) { ConstrainValueLambda(value) }
            Text(
                modifier = with(constraintScope) {
                    Modifier
                        .constrainAs(
                            ref = units,
                            constrainBlock = unitsConstraints,
                        )
                }
                    .testTag("BodyMeasurementUnitsTestTag"),
                text = optimalBookmarkSize,
                color = unitsColor,
                style = ThemeAccessors.typography.unitsStyle,
            )

            // Changes of magnitude 0.05 or less show no badge: 0.04 hides it, while -0.06 shows
            // it.
            if (abs(diffValue) > 0.05) {
                // Only positive changes get an explicit plus; e.g. 1.2 in metric weight becomes a
                // plus, formatWeight(1.2), a space, then the kg label.
                val percentStr =
                    "${if (diffValue > 0.0) "+" else ""}${formatWeight(diffValue)} $optimalBookmarkSize"

                // Whether a change counts as progress depends on the user's main goal
                val backgroundColor =
                    when {
                        // A rise counts as good for GAIN_WEIGHT and SELF_LOVE; a fall counts as
                        // bad only for GAIN_WEIGHT, so SELF_LOVE is always shown as positive.
                        diffValue > 0.0 ->
                            when (mainGoal) {
                                MainGoal.GAIN_WEIGHT, MainGoal.SELF_LOVE -> ThemeAccessors.colors.positiveBackground
                                else -> ThemeAccessors.colors.negativeBackground
                            }

                        else ->
                            when (mainGoal) {
                                MainGoal.GAIN_WEIGHT -> ThemeAccessors.colors.negativeBackground
                                else -> ThemeAccessors.colors.positiveBackground
                            }
                    }

                Text(
                    text = percentStr,
                    style = ThemeAccessors.typography.badgeStyle,
                    color = ThemeAccessors.colors.textOnAccent,
                    modifier =
                        with(constraintScope) {
                            // Clip comes before background so the fill takes the circle shape, and
                            // padding follows so the text sits inside the pill;
                            // ConstrainUnitsLambda puts the badge at the parent's bottom start.
                            Modifier
                                .clip(CircleShape)
                                .background(backgroundColor)
                                .padding(horizontal = 5.dp, vertical = 1.dp)
                                .constrainAs(ref = diff, constrainBlock = ConstrainUnitsLambda)
                        }
                            .testTag("BodyMeasurementDiffTestTag"),
                )
            }

            // Helpers changed during this composition, so the constraints must be rebuilt
            if (constraintScope.helpersHashCode != previousHelpersHashCode) {
                // SideEffect defers onMeasured until this composition is applied, so the callback
                // never runs mid-composition or for a discarded pass.
                SideEffect(onMeasured)
            }
        }
    }
}
