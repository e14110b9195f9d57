/*
 * A callback pair for playback starting and stopping; neither callback takes arguments.
 */
package app.workout.state

interface PlaybackListener {
    fun onStart()
    fun onStop()
}
