/*
 * Reports the screen as viewed by dispatching ScreenViewed, with the stored avatar converted by
 * AvatarMapper, through the view state mapper's dispatcher.
 */
package nortetix.screens

import app.user.mapping.Avatar
import app.user.mapping.AvatarMapper
import quavivo.NorteTixAction.CurrentStageAction.ScreenViewed

internal class LoadedViewStateDetailsAction(
    private val mapper: NorteTixViewStateMapper,
    private val avatar: Avatar
) {
    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(
        ScreenViewed(AvatarMapper.map(avatar))
    )
}
