package activitycard

import kotlinx.coroutines.CoroutineScope
import app.tortatia.progress.TodaysReadProps as TodaysReadState

/**
 * Wraps the today's-read click action in a suspend lambda that a coroutine can launch.
 */
fun todaysReadClickAction(state: TodaysReadState): suspend CoroutineScope.() -> Unit = {
    state.onTodaysReadClick.action()
}
