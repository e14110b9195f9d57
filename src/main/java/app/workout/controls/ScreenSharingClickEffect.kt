/*
 * Invokes the start-sharing action held by the given control; the button launches it from its
 * coroutine scope.
 */
package app.workout.controls

import app.screensharing.ScreenSharingControlProps

suspend fun ScreenSharingClickEffect(control: ScreenSharingControlProps) {
    control.startSharingClicked.action()
}
