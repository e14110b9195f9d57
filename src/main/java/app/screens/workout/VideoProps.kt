/*
 * Describes a video's index, cropping and offline flags, plus action flows for buffering, player
 * errors and quality setup or change.
 */
package app.screens.workout

import actions.ActionFlow

data class VideoProps(
    val videoIndex: Int,
    val videoCropAllowed: Boolean,
    val offline: Boolean,
    val bufferingChanged: ActionFlow<suspend (Boolean) -> Unit>,
    val onPlayerError: ActionFlow<suspend (Int) -> Unit>,
    val onQualitySetup: ActionFlow<suspend (Int, Int, Int) -> Unit>,
    val onQualityChanged: ActionFlow<suspend (QualityChangeParams) -> Unit>
)
