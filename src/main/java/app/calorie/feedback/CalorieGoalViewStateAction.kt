/*
 * Builds the feedback screen's view state from global state by wiring six ActionFlow slots to
 * handler objects that all share one AiFeedbackActionHolder.
 */
package app.calorie.feedback

import actions.ActionFlow
import app.chat.factory.GlobalState

/**
 * Implements the function type directly, so an instance can be passed wherever a
 * GlobalState-to-AiFeedbackViewState mapper is expected.
 */
class CalorieGoalViewStateAction(
    private val actionsHolder: AiFeedbackActionHolder
) : (GlobalState) -> AiFeedbackViewState {

    override fun invoke(globalState: GlobalState): AiFeedbackViewState {
        with(actionsHolder) {
            // Each call creates fresh handler instances. Every ActionFlow starts with a null
            // action and only its coroutine handler set. All handlers get the same holder, so they
            // act on shared state.
            return AiFeedbackViewState(
                sendAction = ActionFlow(
                    action = null,
                    coroutine = SendFeedbackHandler(actionsHolder)
                ),
                feedbackAction = ActionFlow(
                    action = null,
                    coroutine = FeedbackBooleanHandler(actionsHolder)
                ),
                closeAction = ActionFlow(
                    action = null,
                    coroutine = CloseFeedbackHandler(actionsHolder)
                ),
                discardFeedbackAction = ActionFlow(
                    action = null,
                    coroutine = DiscardFeedbackHandler(actionsHolder)
                ),
                dispatchLoadingTrue = ActionFlow(
                    action = null,
                    coroutine = DispatchLoadingTrueCoroutine(actionsHolder)
                ),
                dispatchLoadingFalse = ActionFlow(
                    action = null,
                    coroutine = DispatchLoadingFalseCoroutine(actionsHolder)
                )
            )
        }
    }
}
