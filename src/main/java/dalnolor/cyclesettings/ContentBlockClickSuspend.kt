/*
 * A suspend block that ignores its CoroutineScope and just calls the given click callback.
 */
package dalnolor.cyclesettings

import kotlinx.coroutines.CoroutineScope

class ContentBlockClickSuspend(val onClick: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = onClick()
}
