/*
 * Suspend callback for the close button. It dispatches the same BackClicked action as the back
 * callback, through the mapper's dispatcher.
 */
package calorie.gallery.preview

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class CloseClickedAction(private val mapper: ViewStateMapper) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
    }
}
