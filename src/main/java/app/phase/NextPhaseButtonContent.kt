/*
 * Supplies the content of an AnimatedContent keyed by a visibility flag. When visible, it draws
 * the next-phase PhaseOption with localized text, a chevron icon and rounded start corners. When
 * hidden, it draws a 20 dp full-width Spacer in its place. The click handler is a NextPhaseClick
 * built from the captured scope and phase state. It is kept in the composer's remembered slot
 * across recompositions.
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
import app.workout.distance.DistanceViewState
import kotlinx.coroutines.CoroutineScope
import app.compose.draw.StringResources
import androidx.compose.foundation.layout.Spacer

class NextPhaseButtonContent(val scope: CoroutineScope, val phaseState: MutableState<DistanceViewState>) : Function4<AnimatedContentScope,
	Boolean, Composer, Int, Unit> {
	override fun invoke(animatedContentScope: AnimatedContentScope, visible: Boolean, composer: Composer, changed: Int): Unit {
		val modifier1 = Modifier
		if (visible) {
			composer.startReplaceGroup(-498161584)
			val nextText = StringResources.getString(R.string.active_workout_distance_next_phase, arrayOf<Any>(), composer)
			val state = phaseState
			val nextButton = (state.value as DistanceViewState.InProgress).controls.nextButton
			val cornerRadius = 12.dp
			// Only the start-side corners are rounded, each by 12 dp.
			val shape = RoundedCornerShape(topStart = cornerRadius, bottomStart = cornerRadius)
			// 8 dp start padding, full width and a fixed 56 dp height. The test tag lets UI tests
			// find this button.
			val buttonModifier = modifier1.padding(start = 8.dp).fillMaxWidth().height(56.dp)
				.testTag("next_phase_btn_test_tag")
			val coroutineScope = scope
			// remembered click handler, recreated when the scope or the state changes
			val invalid = composer.changedInstance(coroutineScope) or composer.changed(state)
			var onClick = composer.rememberedValue()
			// Composer.Empty marks a slot that was never written. So the first composition always
			// creates the handler, even when no input is reported as changed.
			if (invalid || onClick === Composer.Empty) {
				onClick = NextPhaseClick(coroutineScope, state)
				composer.updateRememberedValue(onClick)
			}
			// true keeps this option enabled whatever the state, unlike the previous button, whose
			// flag depends on availability.
			PhaseOption(R.drawable.ic_chevron, nextText, shape, true, buttonModifier, onClick as () -> Unit, composer, 24576)
			composer.endReplaceGroup()
		} else {
			composer.startReplaceGroup(-497307348)
			// Same 20 dp placeholder height as the hidden previous button.
			Spacer(modifier1.fillMaxWidth().height(20.dp))
			composer.endReplaceGroup()
		}
	}
}
