/*
 * Suspend callback that, when invoked, dispatches the calorie tracker's BackClicked action through
 * the mapper's action dispatcher.
 */
package calorie.gallery.preview

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal class BackClickedAction(private val mapper: ViewStateMapper) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
    }
}
