/*
 * Handles closing the challenge video by dispatching two actions in order: first a portrait
 * orientation request, then a close event with the playback position, length, offsets and the day
 * number fixed at construction.
 */
package app.challenges.details

import challenges.ChallengeAction
import com.jalvivo.obvibex.reduxcore.navigation.NavigationAction
import com.jalvivo.obvibex.reduxcore.navigation.ScreenOrientation
import java.time.Duration

internal class CloseVideoClickedAction(
    private val viewStateMapper: ChallengeDetailsViewStateMapper,
    private val dayNumber: Int
) : suspend (Int, Long, Duration, Duration) -> Unit {

    override suspend operator fun invoke(
        position: Int,
        duration: Long,
        startOffset: Duration,
        endOffset: Duration
    ) {
        // Unlike the fullscreen exit action, this portrait request passes followUserOrientation as
        // false.
        viewStateMapper.actionDispatcher.dispatch(
            NavigationAction.RequestOrientation(ScreenOrientation.PORTRAIT, followUserOrientation = false)
        )
        viewStateMapper.actionDispatcher.dispatch(
            ChallengeAction.VideoAction.CloseVideoClicked(
                duration = duration,
                dayNumber = dayNumber,
                videoPosition = position,
                startOffset = startOffset,
                endOffset = endOffset
            )
        )
    }
}
