/*
 * Runs the Error state's reload action; any state that is not Error fails the cast.
 */
package app.tortatia.progress

internal suspend fun ErrorActionCoroutine(data: TortaTiaProgressViewState) {
    (data as TortaTiaProgressViewState.Error).onReloadClicked.action()
}
