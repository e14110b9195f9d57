/*
 * Maps coach-related actions to side effects and defines two state blocks that apply only under
 * certain conditions. install appends seven OnActionInStateSideEffectBuilder entries. Each entry
 * maps one action class to a handler built with this middleware, and that handler reaches the
 * repository through the zaltaDexMiddleware field. All seven entries share the incoming scope, the
 * isInState check and the errorClassifier. configure runs the inherited configure first, then adds
 * AccessedHomeHandler under CoachLoadedCondition and LoadZaltaDexDataHandler under
 * ZaltaDexVisibilityPredicate. Both fields are val, so the middleware holds no mutable state of
 * its own.
 */
package coach.personal

import app.chat.effects.ChatAction
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * zaltaDexMiddleware is the repository that every handler below calls.
 */
class ZaltaDexMiddleware(
    val zaltaDexMiddleware: CoachRepository,
    val actionDispatcher: ActionDispatcher,
    ) : Middleware {

    /**
     * This mutates the given scope's actionList in place and returns that same instance.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Inside run, the list is the receiver, so each add appends to it. The handlers need
        // this@ZaltaDexMiddleware because a plain this would refer to the list.
        sideEffectsScope.actionList.run {
            // Every entry uses ExecutionPolicy.CANCEL_PREVIOUS, so changing the policy of one
            // entry affects only that action class.
            add(
                OnActionInStateSideEffectBuilder(
                    scope = sideEffectsScope.scope,
                    isInState = sideEffectsScope.isInState,
                    actionClass = CoachAction.LoadZaltaDexInfo::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    handler = RefreshCoachHandler(this@ZaltaDexMiddleware),
                    errorClassifier = sideEffectsScope.errorClassifier
                )
            )

            // SubmitChangeCoachRequest reaches the repository only if user properties are already
            // loaded; CoachSubscriptionHandler makes that check.
            add(
                OnActionInStateSideEffectBuilder(
                    scope = sideEffectsScope.scope,
                    isInState = sideEffectsScope.isInState,
                    actionClass = CoachAction.SubmitChangeCoachRequest::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    handler = CoachSubscriptionHandler(this@ZaltaDexMiddleware),
                    errorClassifier = sideEffectsScope.errorClassifier
                )
            )

            // A successful change request switches the coach, while a failed one (the next entry)
            // reloads coach info instead.
            add(
                OnActionInStateSideEffectBuilder(
                    scope = sideEffectsScope.scope,
                    isInState = sideEffectsScope.isInState,
                    actionClass = CoachAction.ChangeCoachRequestSuccessful::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    handler = CoachActionHandler(this@ZaltaDexMiddleware),
                    errorClassifier = sideEffectsScope.errorClassifier
                )
            )

            add(
                OnActionInStateSideEffectBuilder(
                    scope = sideEffectsScope.scope,
                    isInState = sideEffectsScope.isInState,
                    actionClass = CoachAction.ChangeCoachRequestFail::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    handler = LoadCoachHandler(this@ZaltaDexMiddleware),
                    errorClassifier = sideEffectsScope.errorClassifier
                )
            )

            // The dismiss entry and the click entry below only feed tracking calls and change no
            // state here.
            add(
                OnActionInStateSideEffectBuilder(
                    scope = sideEffectsScope.scope,
                    isInState = sideEffectsScope.isInState,
                    actionClass = CoachAction.DismissChangeCoachRequest::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    handler = CoachEventHandler(this@ZaltaDexMiddleware),
                    errorClassifier = sideEffectsScope.errorClassifier
                )
            )

            add(
                OnActionInStateSideEffectBuilder(
                    scope = sideEffectsScope.scope,
                    isInState = sideEffectsScope.isInState,
                    actionClass = CoachAction.ChangeCoachClicked::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    handler = UpdateCoachHandler(this@ZaltaDexMiddleware),
                    errorClassifier = sideEffectsScope.errorClassifier
                )
            )

            // This is the only entry keyed on a chat action rather than a CoachAction, so every
            // chat-info update triggers a FendaDex sync.
            add(
                OnActionInStateSideEffectBuilder(
                    scope = sideEffectsScope.scope,
                    isInState = sideEffectsScope.isInState,
                    actionClass = ChatAction.UpdateChatInfoData::class,
                    executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                    handler = FendaDexHandler(this@ZaltaDexMiddleware),
                    errorClassifier = sideEffectsScope.errorClassifier
                )
            )
        }
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The inherited configure runs before this middleware's two blocks are defined.
        super.configure(flowMibeRioBuilder)
        // The string labels the block. Its handler dispatches the ACCESSED_HOME user-properties
        // update while coach and chat are both loaded.
        flowMibeRioBuilder.defineStateWithCases(
            CoachLoadedCondition(),
            "updateAnalyticsUserPropertiesWhenCoachInfoLoaded",
        ) {
            addUnordered(AccessedHomeHandler(this@ZaltaDexMiddleware))
        }

        // The loading handler is registered only while ZaltaDexVisibilityPredicate holds.
        flowMibeRioBuilder.defineStateWithCases(
            ZaltaDexVisibilityPredicate(), "loadZaltaDexData"
        ) {
            // The loading handler also receives this middleware, so it reaches the same repository
            // as the side effects above.
            addUnordered(LoadZaltaDexDataHandler(this@ZaltaDexMiddleware))
        }
    }
}
