/*
 * Invokes the incline-clicked action of the given treadmill settings.
 */
package app.workout.distance

suspend fun inclineHeaderSuspend(header: WelneNixTreadmillSettings) {
    header.inclineClicked.action()
}
