package app.home.actions

import app.analytics3.NotificationPermissionMiddleware
import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

/**
 * Registers the personal plan side effects, delegating them to the [SolteBexItemsMiddleware]
 * and the [SolteBexContentMiddleware].
 */
class SolteBexMiddleware(
    val itemsMiddleware: SolteBexItemsMiddleware,
    val contentMiddleware: SolteBexContentMiddleware,
    val notificationPermissionMiddleware: NotificationPermissionMiddleware
) : Middleware {

    /**
     * One policy for every registration below. Changing it changes how each handler behaves when
     * its action arrives again while an earlier run is still going.
     */
    private val execution = ExecutionPolicy.CANCEL_PREVIOUS

    /**
     * One line per action class, each mapped to exactly one effect handler. The builder block is
     * the apply receiver, so state, scope and errorClassifier all come from sideEffectsScope, and
     * unary plus adds each builder to it. Each handler gets this whole middleware rather than a
     * single delegate, so it can reach itemsMiddleware, contentMiddleware or
     * notificationPermissionMiddleware as its action needs. To add an action, write a
     * ReduceHandler for it and register it here. Without a registration it has no side effect from
     * this middleware.
     */
    @Suppress("LongMethod")
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {

        +OnActionInStateSideEffectBuilder(state, HomeAction.Load::class, execution, CheckoutEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.LoadingFailed::class, execution, DismissEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.Viewed::class, execution, StartPurchaseEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.CheckUserRestrictions::class, execution, OfflineModeEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.UnlockContent::class, execution, ContentUpdateEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.ShowUpdateResult::class, execution, HandleErrorEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.CreateTicketToZenDesk::class, execution, ReportErrorEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.BriroRaClicked::class, execution, ItemsReloadEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.FitnessAuthAction.AuthorizeFitClicked::class, execution, ItemsRefreshEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.WebTagClicked::class, execution, ItemsFetchEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.CalorieTrackerClicked::class, execution, ItemsSyncEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.FastingClicked::class, execution, SyncUserEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.StepTrackerClicked::class, execution, LoadEffectHandler(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.CbtChapterClicked::class, execution, ItemsLoadPageEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.DiabetesFitnessTipsClicked::class, execution, RefreshEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.FensaRiaClicked::class, execution, ItemsSelectEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.IntercomChatClicked::class, execution, SendPurchaseEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.OpenIntercomChat::class, execution, TrackPurchaseEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.SupportClicked::class, execution, SupportClickHandler(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.CachedTrainingsClicked::class, execution, ResetEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.CollectionWorkoutsClicked::class, execution, OpenCollectionEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.LockedContentViewed::class, execution, ClearCacheEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.RecommendedWorkoutClicked::class, execution, FinishEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.PermissionAction.RationaleShowed::class, execution, NotificationInfoEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.PermissionAction.ButtonClicked::class, execution, NotificationPermissionEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.PermissionAction.PermissionDialogTap::class, execution, NotificationEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.PermissionAction.ShouldShowRationaleSelfPermission::class, execution, PromoEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.SwitchToCalendarPlan::class, execution, ContentFocusEffect(this@SolteBexMiddleware), scope, errorClassifier)

        +OnActionInStateSideEffectBuilder(state, HomeAction.BackClicked::class, execution, ContentInitEffect(this@SolteBexMiddleware), scope, errorClassifier)
    }
}
