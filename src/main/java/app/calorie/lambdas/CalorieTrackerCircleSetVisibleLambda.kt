/*
 * Holds a boolean state and sets it to true when run as a suspending extension on a coroutine
 * scope.
 */
package app.calorie.lambdas

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CalorieTrackerCircleSetVisibleLambda(
    private val state: MutableState<Boolean>
) {
    suspend fun CoroutineScope.invoke() {
        state.value = true
    }
}
