/*
 * Handles OpenChatScreen by calling telneToMiddleware.showPaywall with the current chatState and
 * values taken from the action.
 */
package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateMeasurementsEffect<InputState>(
    private val middleware: TelneToMibeRio,
) : ReduceHandler<TelneToAction.OpenChatScreen, GlobalState, InputState> {

    override suspend fun reduce(action: TelneToAction.OpenChatScreen, state: GlobalState) {
        // The action's fields go into differently named parameters: channelId becomes text,
        // shouldShowMenu becomes permissionState, isBackNavigation becomes reviewState and
        // shouldOpenAttachments becomes hardwareState.
        middleware.telneToMiddleware.showPaywall(
            source = action.source,
            text = action.channelId,
            userState = state.chatState,
            permissionState = action.shouldShowMenu,
            reviewState = action.isBackNavigation,
            hardwareState = action.shouldOpenAttachments,
        )
    }
}
