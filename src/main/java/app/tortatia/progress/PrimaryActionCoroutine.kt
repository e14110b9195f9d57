/*
 * Runs the state's screen-viewed action, which every view state variant carries.
 */
package app.tortatia.progress

internal suspend fun PrimaryActionCoroutine(data: TortaTiaProgressViewState) {
    data.onScreenViewed.action()
}
