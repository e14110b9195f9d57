package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler

class ProcessMealSaveEffect<InputState, S, A>(
    private val owner: CaloriesDependencies,
) : ReduceHandler<CalorieTrackerAction.IntercomChatClicked, GlobalState> {
   override suspend fun reduce(action: CalorieTrackerAction.IntercomChatClicked, state: GlobalState) {
val loadState = state.userState.userPropertiesState
                // The middleware is only called once the user profile is loaded. In any other load
                // state this action does nothing and nothing is retried.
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
