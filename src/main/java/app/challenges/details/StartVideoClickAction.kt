/*
 * Starts a day's video: the URL and starting progress come from the caller and the day number from
 * construction, and all three go out in one start-video action.
 */
package app.challenges.details

import challenges.ChallengeAction

internal class StartVideoClickAction(
    private val viewStateMapper: ChallengeDetailsViewStateMapper,
    private val dayNumber: Int
) : suspend (videoUrl: String, startProgress: Int) -> Unit {

    override suspend operator fun invoke(videoUrl: String, startProgress: Int) {
        viewStateMapper.actionDispatcher.dispatch(
            ChallengeAction.VideoAction.StartVideoClicked(
                videoUrl = videoUrl,
                dayNumber = dayNumber,
                startProgress = startProgress
            )
        )
    }
}
