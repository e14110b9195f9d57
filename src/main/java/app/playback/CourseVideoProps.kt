/*
 * Three player event callbacks as action flows: a Boolean buffering flag, an Int error and a Long
 * on readiness.
 */
package app.playback

import actions.ActionFlow

data class CourseVideoProps(
    val onBufferingChanged: ActionFlow<suspend (Boolean) -> Unit>,
    val onPlayerError: ActionFlow<suspend (Int) -> Unit>,
    val onPlayerReady: ActionFlow<suspend (Long) -> Unit>,
)
