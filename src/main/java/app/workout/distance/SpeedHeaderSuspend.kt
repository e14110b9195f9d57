/*
 * Invokes the speed-clicked action of the given treadmill settings.
 */
package app.workout.distance

suspend fun speedHeaderSuspend(header: WelneNixTreadmillSettings) {
    header.speedClicked.action()
}
