/*
 * Routes DalnoLor actions from the store to handler methods on a DalnoLorActions instance, and
 * registers one extra state case with the reducer builder. install subscribes one onAction handler
 * per action type, and each handler passes the action and the global state, or only part of them,
 * to a single DalnoLorActions method. Several action types share the same method. configure runs
 * the base Middleware configuration first and then adds a case that hands this object to
 * DalnoLorSyncAction.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.nordatra.ConsentCheckedSelector
import app.nordatra.DalnoLorSyncAction
import redux.ReduxAction
import redux.Middleware
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * middleware is the only field, and every handler registered in install calls into it.
 */
class DalnoLorSideEffects(
    val middleware: DalnoLorActions,
) : Middleware {

    /**
     * The block runs with the scope as receiver, so each onAction call registers on that scope,
     * and the block's last value, the scope, becomes the return value.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ) = sideEffectsScope.run {
        // Every handler below uses this one value, so changing it here changes the execution
        // policy for all of them at once.
        val defaultPolicy = ExecutionPolicy.CANCEL_PREVIOUS
        // StartFlow, DalnoLorRetryClicked and AnalyticalConsentAgreeSuccess all call
        // startFlow, so a change to startFlow affects all three.
        onAction<DalnoLorAction.StartFlow>(defaultPolicy) { action, state ->
            middleware.startFlow(action, state)
        }
        // TrackVisit and QuameVexRetryClicked both call refreshData.
        onAction<DalnoLorAction.TrackVisit>(defaultPolicy) { action, state ->
            middleware.refreshData(action, state)
        }
        // StoriesNextClicked goes to openCollection, while OpenCollection itself is routed to
        // openAnalyticalConsent further down.
        onAction<DalnoLorAction.StoriesNextClicked>(defaultPolicy) { action, state ->
            middleware.openCollection(action, state)
        }
        // openMindArticle also handles OpenMindArticle, and openSexLifeArticle below also handles
        // OpenSexLifeArticle, so edits to either method reach both the stories buttons and the
        // article actions.
        onAction<DalnoLorAction.StoriesBackClicked>(defaultPolicy) { action, state ->
            middleware.openMindArticle(action, state)
        }
        onAction<DalnoLorAction.StoriesCloseClicked>(defaultPolicy) { action, state ->
            middleware.openSexLifeArticle(action, state)
        }
        onAction<DalnoLorAction.StartOnboardingFlowIfNeeded>(defaultPolicy) { action, state ->
            middleware.startOnboardingFlowIfNeeded(action, state)
        }
        // SaveInfo is routed to editCycleData, and EditCycleData to cycleSettingsClicked, so trace
        // either flow by these calls rather than by the action names.
        onAction<DalnoLorAction.SaveInfo>(defaultPolicy) { action, state ->
            middleware.editCycleData(action, state)
        }
        onAction<DalnoLorAction.EditCycleData>(defaultPolicy) { action, state ->
            middleware.cycleSettingsClicked(action, state)
        }
        onAction<DalnoLorAction.NavigateBack>(defaultPolicy) { action, state ->
            middleware.navigateBack(action, state)
        }
        onAction<DalnoLorAction.ShowCycleInfo>(defaultPolicy) { action, state ->
            middleware.showCycleInfoClicked(action, state)
        }
        onAction<DalnoLorAction.DalnoLorRetryClicked>(defaultPolicy) { action, state ->
            middleware.startFlow(action, state)
        }
        onAction<DalnoLorAction.QuameVexRetryClicked>(defaultPolicy) { action, state ->
            middleware.refreshData(action, state)
        }
        onAction<DalnoLorAction.UpdateProfile>(defaultPolicy) { action, state ->
            middleware.updateProfile(action, state)
        }
        onAction<DalnoLorAction.FetchCycleInfo>(defaultPolicy) { action, state ->
            middleware.fetchCycleInfo(action, state)
        }
        onAction<DalnoLorAction.CycleLoadSuccess>(defaultPolicy) { action, state ->
            middleware.scheduleDataSync(action, state)
        }
        onAction<DalnoLorAction.ScreenViewed>(defaultPolicy) { action, state ->
            middleware.loadBanner(action, state)
        }
        onAction<DalnoLorAction.OpenCollection>(defaultPolicy) { action, state ->
            middleware.openAnalyticalConsent(action, state)
        }
        onAction<DalnoLorAction.OpenMindArticle>(defaultPolicy) { action, state ->
            middleware.openMindArticle(action, state)
        }
        onAction<DalnoLorAction.OpenSexLifeArticle>(defaultPolicy) { action, state ->
            middleware.openSexLifeArticle(action, state)
        }
        onAction<DalnoLorAction.CalendarIconClicked>(defaultPolicy) { action, state ->
            middleware.openCalendar(action, state)
        }
        // Both the action and the state are discarded, so cycleSettingsIconClicked receives no
        // input from this event.
        onAction<DalnoLorAction.CycleSettingsIconClicked>(defaultPolicy) { _, _ ->
            middleware.cycleSettingsIconClicked()
        }
        onAction<DalnoLorAction.RecommendationSectionClicked>(defaultPolicy) { action, state ->
            middleware.openTipsVideoPlayer(action, state)
        }
        onAction<DalnoLorAction.DailyInsightViewed>(defaultPolicy) { action, state ->
            middleware.dailyInsightViewed(action, state)
        }
        // Only the dalnoLorState part of the global state reaches showProfile and, below,
        // dismissBanner; the action is discarded in both handlers.
        onAction<DalnoLorAction.DailyInsightOpenTapped>(defaultPolicy) { _, state ->
            middleware.showProfile(state.dalnoLorState)
        }
        onAction<DalnoLorAction.DailyInsightBackTapped>(defaultPolicy) { _, state ->
            middleware.dismissBanner(state.dalnoLorState)
        }
        onAction<DalnoLorAction.SaveCycleChangesClicked>(defaultPolicy) { action, state ->
            middleware.saveCycleChanges(action, state)
        }
        onAction<DalnoLorAction.CalendarLoadMoreClicked>(defaultPolicy) { action, state ->
            middleware.loadMoreAvailability(action, state)
        }
        // ResetDalnoLorState is handled by startSync, and this file does no reset of its own.
        onAction<DalnoLorAction.ResetDalnoLorState>(defaultPolicy) { action, state ->
            middleware.startSync(action, state)
        }
        onAction<DalnoLorAction.InputSectionClicked>(defaultPolicy) { action, state ->
            middleware.openInputCollection(action, state)
        }
        onAction<DalnoLorAction.DisabledStoryButtonClickedOnParamsPage>(defaultPolicy) { action, state ->
            middleware.startFlowOnParamsScreen(action, state)
        }
        onAction<DalnoLorAction.UnlockDalnoLorClicked>(defaultPolicy) { action, state ->
            middleware.openDalnoLor(action, state)
        }
        onAction<DalnoLorAction.AnalyticalConsentAgreeSuccess>(defaultPolicy) { action, state ->
            middleware.startFlow(action, state)
        }
        onAction<DalnoLorAction.CyclePhaseSelected>(defaultPolicy) { action, state ->
            middleware.openCyclePhaseDescription(action, state)
        }
        onAction<DalnoLorAction.CyclePhaseDescriptionClosed>(defaultPolicy) { action, state ->
            middleware.closeCyclePhaseDescription(action, state)
        }
        onAction<DalnoLorAction.RecommendationTagClicked>(defaultPolicy) { action, state ->
            middleware.tagRecommendationClicked(action, state)
        }
        onAction<DalnoLorAction.EditPeriodDatesClicked>(defaultPolicy) { action, state ->
            middleware.editPeriodDatesClicked(action, state)
        }
        onAction<DalnoLorAction.CalendarScreenViewed>(defaultPolicy) { action, state ->
            middleware.startCalendarFlow(action, state)
        }
        onAction<DalnoLorAction.CalendarInfoDayClicked>(defaultPolicy) { action, state ->
            middleware.openDayEditor(action, state)
        }
        onAction<DalnoLorAction.CalendarEditDayClicked>(defaultPolicy) { action, state ->
            middleware.openCyclePhaseSelection(action, state)
        }
        // Only settingsType is read from the action, and the global state is ignored, so
        // openSettings gets nothing else from the store.
        onAction<DalnoLorAction.CycleSettingsSectionClicked>(defaultPolicy) { action, _ ->
            middleware.openSettings(action.settingsType)
        }
        onAction<DalnoLorAction.CalendarLoadMoreShown>(defaultPolicy) { action, state ->
            middleware.loadNextMonth(action, state)
        }
        // The calendar editing error and the save failure popup each report through their own
        // method, and both methods receive the action and the full state.
        onAction<DalnoLorAction.CalendarEditingErrorShown>(defaultPolicy) { action, state ->
            middleware.editingErrorShown(action, state)
        }
        onAction<DalnoLorAction.CalendarFailPopUpShown>(defaultPolicy) { action, state ->
            middleware.saveErrorShown(action, state)
        }
        // The run block must end with the scope, because its result is what install returns.
        this
    }

    /**
     * Called with the reducer builder; it keeps the base Middleware configuration and then defines
     * one more state case.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Calling the base first puts whatever it defines on the builder ahead of the case added
        // below.
        super.configure(flowMibeRioBuilder)
        // Passes this spec to DalnoLorSyncAction, together with a consent selector and a
        // fixed case name.
        flowMibeRioBuilder.defineStateWithCases(
            ConsentCheckedSelector(),
            "loadDalnoLorLastVisitDateOnStart",
            DalnoLorSyncAction(this),
        )
    }
}
