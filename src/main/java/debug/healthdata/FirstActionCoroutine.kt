/*
 * Suspend function object that ignores its scope and runs the view state's openMockStepsData
 * action.
 */
package debug.healthdata

import kotlinx.coroutines.CoroutineScope

internal class FirstActionCoroutine(
  private val viewState: MockHealthDataViewState
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope) {
    viewState.openMockStepsData.action()
  }
}
