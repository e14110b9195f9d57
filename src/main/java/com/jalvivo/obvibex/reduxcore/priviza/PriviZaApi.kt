package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import companion.WebTagsLoadedHandler
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import sessions.AiCompanionSessionsMiddleware
import sideeffect.OnActionSideEffect
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import tags.WebTagsAction

/**
 * Middleware that binds each AI companion, web tags and sessions action to its handler, and starts
 * work when certain state flags become true. Every handler gets this instance and reaches both
 * middlewares and the dispatcher through it.
 */
internal class PriviZaApi(
    val priviZaMiddleware: PriviZaEffects,
    val priviZaSessionsMiddleware: AiCompanionSessionsMiddleware,
    val actionDispatcher: ActionDispatcher,
) : Middleware {
    /**
     * Registrations are added to the scope's existing side effects, not swapped in for them. An
     * action class that is not listed here gets no side effect.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // A new action of the same type cancels the side effect still running for the previous one.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS

        // Each handler casts the action to the class it is registered under. The class named here
        // and the cast inside the handler must match, or the handler throws ClassCastException.
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.RequestReply::class, policy, RequestReplyHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.SendPrompt::class, policy, SendPromptHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Screen.ClearChatClicked::class, policy, ClearChatClickedHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Screen.ScrollToBottom::class, policy, ScrollToBottomHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Screen.ClearChatResetSucceeded::class, policy, ClearChatResetSucceededHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Screen.FinishChat::class, policy, FinishChatHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Screen.HideKeyboard::class, policy, HideKeyboardHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Screen.InputFocused::class, policy, InputFocusedHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.OpenSession::class, policy, OpenSessionHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.CloseSession::class, policy, CloseSessionHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.TrackChatClosed::class, policy, TrackChatClosedHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.TrackChatOpened::class, policy, TrackChatOpenedHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.RetryMessage::class, policy, RetryMessageHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.RateMessage::class, policy, RateMessageHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.StopGeneration::class, policy, StopGenerationHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.SelectSuggestion::class, policy, SelectSuggestionHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.ShowError::class, policy, ShowErrorHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.PersistState::class, policy, PersistStateHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.ReportError::class, policy, ReportErrorHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.ResetSession::class, policy, ResetSessionHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.SplashShown::class, policy, SplashShownHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaAction.Chat.ShareMessage::class, policy, ShareMessageHandler(this@PriviZaApi), getState, dispatch)
        )
        // Web tags and sessions actions use this middleware and the same cancel policy as the chat
        // actions.
        sideEffects.add(
            OnActionSideEffect(isInState, WebTagsAction.Loaded::class, policy, WebTagsLoadedHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaSessionsAction.Fetch::class, policy, FetchSessionsHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaSessionsAction.Load::class, policy, LoadSessionsHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaSessionsAction.Delete::class, policy, DeleteSessionHandler(this@PriviZaApi), getState, dispatch)
        )
        // PriviZaSplashReducer also handles ScreenViewed and records the splash as shown
        // there. This side effect runs on top of that reduction.
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaEvent.ContinueToPriviZa::class, policy, ContinueToPriviZaHandler(this@PriviZaApi), getState, dispatch)
        )
        sideEffects.add(
            OnActionSideEffect(isInState, PriviZaEvent.ScreenViewed::class, policy, ScreenViewedHandler(this@PriviZaApi), getState, dispatch)
        )
    }

    /**
     * Each whenState block runs its body when its predicate on GlobalState holds. The string
     * labels the block.
     */
    override fun configure(
        flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>,
    ) {
        // Sessions load as soon as a web tag is available. This is the same call
        // LoadSessionsHandler makes for an explicit Load action.
        flowMibeRioBuilder.whenState(
            { state: GlobalState -> state.isWebTagAvailable },
            "loadSessionWhenWebTagAvailable",
        ) { state: GlobalState ->
            priviZaSessionsMiddleware.loadSessions(state.sessionsState)
        }
        // Deeplink handling waits until the web tags are ready, then receives the whole state.
        flowMibeRioBuilder.whenState(
            { state: GlobalState -> state.arePridaTroReady },
            "handlePriviZaDeeplinkWhenPridaTroReady",
        ) { state: GlobalState ->
            priviZaMiddleware.handleDeeplink(state)
        }
        // Analytics are updated from sessionsState once a session counts as loaded.
        flowMibeRioBuilder.whenState(
            { state: GlobalState -> state.isPriviZaSessionLoaded },
            "updateAnalyticsWhenPriviZaSessionLoaded",
        ) { state: GlobalState ->
            priviZaMiddleware.updateAnalytics(state.sessionsState)
        }
        // Entering the AI companion starts loading the splash state.
        flowMibeRioBuilder.whenState(
            { state: GlobalState -> state.isInPriviZa },
            "loadPriviZaSplashState",
        ) {
            // This block ignores the current state and gives loadSplashState only
            // actionDispatcher.
            priviZaMiddleware.loadSplashState(actionDispatcher)
        }
    }
}
