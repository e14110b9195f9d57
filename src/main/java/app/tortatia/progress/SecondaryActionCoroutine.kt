/*
 * Runs the back-click action; LoadDebounceAction invokes it after its debounce check.
 */
package app.tortatia.progress

internal suspend fun SecondaryActionCoroutine(data: TortaTiaProgressViewState) {
    data.onBackClick.action()
}
