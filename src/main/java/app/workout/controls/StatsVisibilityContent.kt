/*
 * Supplies the content of an AnimatedVisibility block. It shows only a ScreenSharingButton driven
 * by the screen sharing control from viewModel, with padding added to a plain Modifier.
 */
package app.workout.controls

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screens.workout.WorkoutControls
import androidx.compose.animation.AnimatedVisibilityScope
import kotlin.jvm.functions.Function3
import layout.PaddingModifiers

class StatsVisibilityContent(
    private val viewModel: WorkoutControls
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The visibility scope is received but never passed on, so the button does not use it.
     */
    override operator fun invoke(anyScope: AnimatedVisibilityScope, composer: Composer, i: Int){
        ScreenSharingButton(this.viewModel.getScreenSharingControl(), PaddingModifiers.padding(Modifier, 10, 0f, 0f, 0f, 14), composer, 56)
    }
}
