/*
 * Suspends on the loaded state's viewed action when run in a coroutine scope.
 */
package app.caltatix

import kotlinx.coroutines.CoroutineScope

internal class CaltaTixLoadedEffect(private val state: PreviewState.Loaded) {

    suspend operator fun CoroutineScope.invoke() = state.viewed.action()

}
