/*
 * Supplies AnimatedContent content for the previous-phase option: the option when visible, a 20 dp
 * full-width Spacer otherwise. Unlike the next button, its enabled flag depends on whether
 * controls.previousButton is ButtonAvailability.Available. So the option renders disabled whenever
 * that button is unavailable. The PreviousPhaseClick handler is built from the captured scope and
 * state. It is cached in the composer's remembered slot until either of those changes.
 */
package app.phase

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.workout.distance.ButtonAvailability
import app.workout.distance.DistanceViewState
import kotlinx.coroutines.CoroutineScope
import app.compose.draw.StringResources
import androidx.compose.foundation.layout.Spacer

class PreviousPhaseButtonContent(val scope: CoroutineScope, val phaseState: MutableState<DistanceViewState>) :
    Function4<AnimatedContentScope, Boolean, Composer, Int, Unit>
{
    override fun invoke(animatedContentScope: AnimatedContentScope, visible: Boolean, composer: Composer, changed: Int)
    {
        val modifier = Modifier
        if (visible)
        {
            composer.startReplaceGroup(-1451776046)
            val prevText = StringResources.getString(R.string.active_workout_distance_previous_phase, arrayOf<Any>(), composer)
            val state = phaseState
            // This is read on each recomposition of the branch, so a state change that flips
            // availability updates enabled. The cast requires InProgress.
            val enabled = (state.value as DistanceViewState.InProgress)
                .controls
                .previousButton is ButtonAvailability.Available
            val cornerRadius = 12.dp
            // Only the end corners are rounded, mirroring the next button's rounded start corners.
            val shape = RoundedCornerShape(topEnd = cornerRadius, bottomEnd = cornerRadius)
            // 8 dp end padding, full width and 56 dp tall. The test tag identifies this button in
            // UI tests.
            val buttonModifier = modifier
                .padding(end = 8.dp)
                .fillMaxWidth()
                .height(56.dp)
                .testTag("previous_phase_btn_test_tag")
            val coroutineScope = scope
            // remembered click handler, recreated when the state or the scope changes
            val invalid = composer.changed(state) or composer.changedInstance(coroutineScope)
            var onClick = composer.rememberedValue()
            // Composer.Empty means the slot was never filled, so the first pass always builds a
            // handler.
            if (invalid || onClick === Composer.Empty)
            {
                onClick = PreviousPhaseClick(coroutineScope, state)
                composer.updateRememberedValue(onClick)
            }
            PhaseOption(
                R.drawable.ic_chevron_left,
                prevText,
                shape,
                enabled,
                buttonModifier,
                onClick as () -> Unit,
                composer,
                24576
            )
            composer.endReplaceGroup()
        }
        else
        {
            composer.startReplaceGroup(-1450761323)
            // Same 20 dp placeholder as the hidden next button.
            Spacer(modifier.fillMaxWidth().height(20.dp))
            composer.endReplaceGroup()
        }
    }
}
