package app.tortatia.progress

import kotlinx.coroutines.CoroutineScope

/**
 * The progress screen's shown effect (FutureDayContent launches it once): reports the screen as
 * viewed through the view state's action. Written from its caller alone.
 */
internal fun ScreenShownCoroutine(viewState: TortaTiaProgressViewState): suspend CoroutineScope.() -> Unit = {
    viewState.onScreenViewed.action()
}
