/*
 * Wires the chat feature into the store. install maps each chat, screen, sessions and splash
 * action type to a handler object, and configure adds effects that are triggered by state. Every
 * handler gets this instance and reaches the chat side effects, the sessions middleware or the
 * dispatcher through its fields. All registrations use one shared execution policy. The
 * state-triggered blocks call the middlewares when a GlobalState predicate holds, with no action
 * involved.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import companion.WebTagsLoadedHandler
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import sessions.AiCompanionSessionsMiddleware
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.di.factory4.PridaTroAction

/**
 * The fields are public because the handlers built in install read them through their dependencies
 * reference.
 */
internal class PriviZaApi(
    val priviZaMiddleware: PriviZaSideEffects,
    val priviZaSessionsMiddleware: AiCompanionSessionsMiddleware,
    val actionDispatcher: ActionDispatcher,
) : Middleware {
    /**
     * Registers side effects on the given scope and returns that same scope, because apply returns
     * its receiver.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // A new action of the same type cancels the side effect still running for the previous one.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS

        // Each handler is created once, at install time, and keeps this instance for every later
        // action it handles.
        onAction<PriviZaAction.Chat.RequestReply>(
            policy, RequestReplyHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.SendPrompt>(
            policy, SendPromptHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Screen.ClearChatClicked>(
            policy, ClearChatClickedHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Screen.ScrollToBottom>(
            policy, ScrollToBottomHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Screen.ClearChatResetSucceeded>(
            policy, ClearChatResetSucceededHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Screen.FinishChat>(
            policy, FinishChatHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Screen.HideKeyboard>(
            policy, HideKeyboardHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Screen.InputFocused>(
            policy, InputFocusedHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.OpenSession>(
            policy, OpenSessionHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.CloseSession>(
            policy, CloseSessionHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.TrackChatClosed>(
            policy, TrackChatClosedHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.TrackChatOpened>(
            policy, TrackChatOpenedHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.RetryMessage>(
            policy, RetryMessageHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.RateMessage>(
            policy, RateMessageHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.StopGeneration>(
            policy, StopGenerationHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.SelectSuggestion>(
            policy, SelectSuggestionHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.ShowError>(
            policy, ShowErrorHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.PersistState>(
            policy, PersistStateHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.ReportError>(
            policy, ReportErrorHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.ResetSession>(
            policy, ResetSessionHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.SplashShown>(
            policy, SplashShownHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.ShareMessage>(
            policy, ShareMessageHandler(this@PriviZaApi)
        )
        // The chat screen's support link and its full-screen error view.
        onAction<PriviZaAction.Chat.NavigateToInfoSupport>(
            policy, NavigateToInfoSupportHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.Chat.FullScreenError>(
            policy, FullScreenErrorViewedHandler(this@PriviZaApi)
        )
        onAction<PriviZaAction.ChatAction.ClearChatClicked>(
            policy, ClearChatConfirmedHandler(this@PriviZaApi)
        )
        // Both the action type and its handler come from other packages, so their behaviour is not
        // defined here.
        onAction<PridaTroAction.PridaTroLoaded>(
            policy, WebTagsLoadedHandler(this@PriviZaApi)
        )
        // Fetch and Load go to the sessions middleware, as onChatCleared and loadSessions, rather
        // than to the chat side effects.
        onAction<PriviZaSessionsAction.Fetch>(
            policy, FetchSessionsHandler(this@PriviZaApi)
        )
        onAction<PriviZaSessionsAction.Load>(
            policy, LoadSessionsHandler(this@PriviZaApi)
        )
        onAction<PriviZaSessionsAction.Delete>(
            policy, DeleteSessionHandler(this@PriviZaApi)
        )
        // PriviZaSplashReducer also handles ScreenViewed and records the splash as shown
        // there. This side effect runs on top of that reduction.
        onAction<PriviZaEvent.ContinueToPriviZa>(
            policy, ContinueToPriviZaHandler(this@PriviZaApi)
        )
        onAction<PriviZaEvent.ScreenViewed>(
            policy, ScreenViewedHandler(this@PriviZaApi)
        )
    }

    /**
     * Each defineStateWithCases block runs its body when its predicate on GlobalState holds. The
     * string labels the block.
     */
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ) {
        // Makes the same loadSessions call as LoadSessionsHandler, so sessions also load from
        // state.sessionsState when web tags become available, without a Load action.
        flowMibeRioBuilder.defineStateWithCases(
            { state: GlobalState -> state.isWebTagAvailable },
            "loadSessionWhenWebTagAvailable",
        ) {
            addUnordered { state: GlobalState ->
                priviZaSessionsMiddleware.loadSessions(state.sessionsState)
            }
        }
        // Passes the whole GlobalState to handleDeeplink, not just one slice.
        flowMibeRioBuilder.defineStateWithCases(
            { state: GlobalState -> state.arePridaTroReady },
            "handlePriviZaDeeplinkWhenPridaTroReady",
        ) {
            addUnordered { state: GlobalState ->
                priviZaMiddleware.handleDeeplink(state)
            }
        }
        // Hands the sessions slice to updateAnalytics once a session is marked as loaded.
        flowMibeRioBuilder.defineStateWithCases(
            { state: GlobalState -> state.isPriviZaSessionLoaded },
            "updateAnalyticsWhenPriviZaSessionLoaded",
        ) {
            addUnordered { state: GlobalState ->
                priviZaMiddleware.updateAnalytics(state.sessionsState)
            }
        }
        // Starts loading splash state while the user is in the chat feature.
        flowMibeRioBuilder.defineStateWithCases(
            { state: GlobalState -> state.isInPriviZa },
            "loadPriviZaSplashState",
        ) {
            // Ignores state and gives the middleware this class's dispatcher instead.
            addUnordered { _ ->
                priviZaMiddleware.loadSplashState(actionDispatcher)
            }
        }
    }
}
