/*
 * Sets the given visibility state to true when run, so anything that reads it recomposes.
 */
package app.caltatix

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SetVisibleTrueEffect(private val visibleState: MutableState<Boolean>) {

    suspend operator fun CoroutineScope.invoke() {
        visibleState.value = true
    }

}
