/*
 * Wraps a plain action as a suspend function of CoroutineScope that ignores the scope.
 */
package app.commonui.elements

import kotlinx.coroutines.CoroutineScope

class BottomSheetActionLambda(val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.invoke()
    }
}
