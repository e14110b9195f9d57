/*
 * Runs the locked state's lockedContentViewed action when invoked; the coroutine scope argument is
 * ignored.
 */
package soltebex

import kotlinx.coroutines.CoroutineScope

public class SolteBexLockedLambda(private val screenState:
    SolteBexViewState.LockedState) {
  public suspend operator fun invoke(it: CoroutineScope) {
    screenState.lockedContentViewed.action()
  }
}
