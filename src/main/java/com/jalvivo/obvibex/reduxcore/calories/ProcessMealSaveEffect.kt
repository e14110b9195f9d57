/*
 * On IntercomChatClicked, forwards consent, first-visit, chat and AI tracker visibility values
 * from GlobalState to the middleware, but only once the user's properties have loaded.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler

class ProcessMealSaveEffect(
    private val owner: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.IntercomChatClicked, GlobalState, ReduxAction> {
   override suspend fun reduce(action: CalorieTrackerAction.IntercomChatClicked, state: GlobalState) {
val loadState = state.userState.userPropertiesState
                // With any other LoadState the click is dropped: nothing is called and nothing is
                // kept for later.
                if (loadState is LoadState.Loaded) {
                    owner.calorieTrackerMiddleware.onIntercomChatClicked(
                        consentState = state.consentsState,
                        isFirstVisit = state.hardwareState.isFirstVisit(),
                        chatState = state.chatState,
                        shouldShowAiCalorieTracker = state.shouldShowAiCalorieTracker()
                    )
                }
    }
}
