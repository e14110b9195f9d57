/*
 * Forwards to the error state's back-click action when run as an effect.
 */
package app.caltatix

import kotlinx.coroutines.CoroutineScope

internal class ErrorPrimaryActionEffect(private val viewState: PreviewState.Error) {

    suspend operator fun CoroutineScope.invoke() {
        viewState.backClicked.action()
    }

}
