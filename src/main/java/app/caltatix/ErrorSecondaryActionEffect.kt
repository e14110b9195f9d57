/*
 * Forwards to the error state's reload-click action when run as an effect.
 */
package app.caltatix

import kotlinx.coroutines.CoroutineScope

internal class ErrorSecondaryActionEffect(private val viewState: PreviewState.Error) {

    suspend operator fun CoroutineScope.invoke() {
        viewState.reloadClicked.action()
    }

}
