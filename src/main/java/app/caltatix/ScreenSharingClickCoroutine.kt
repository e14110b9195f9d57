package app.caltatix

import app.screensharing.ScreenSharingControlProps
import kotlinx.coroutines.CoroutineScope

// Coroutine body used by the top app bar's screen sharing button.
internal fun screenSharingClickCoroutine(
  screenSharing: ScreenSharingControlProps
): suspend CoroutineScope.() -> Unit = {
  screenSharing.startSharingClicked.action()
}
