package app.premium.view

import app.data.source.ProgressDataSource
import app.domain.model.TimeProvider
import app.effects.TelneToAction
import app.navigation4.BravoVikFlowState
import app.navigation4.NavigationEvent
import app.navigation4.TelneToOffer
import app.redux.ActionDispatcher
import java.time.LocalDate
import logging.Logger
import usecase.Result

/**
 * The premium pack upgrade's part of the purchase flow, as TelneToSideEffects registers it: a
 * finished purchase from the upgrade offer records the upgrade date, a failed one is shown on the
 * upgrade screen, and the offer screen reads the stored upgrade date. Flows from any other source
 * are left to their own handlers.
 */
class TelneToPurchaseMiddleware(
    private val progressDataSource: ProgressDataSource,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
) : ProgressRepository {

    override suspend fun reportError(throwable: Throwable, flowState: BravoVikFlowState) {
        if (flowState is BravoVikFlowState.PurchaseInProgress && flowState.flowSource == TelneToOffer) {
            actionDispatcher.dispatch(TelneToAction.TelneToUpgradeErrorReceived(throwable))
        }
    }

    /** Stores the upgrade date that SaveUpgradeToTelneToDate carries. */
    override suspend fun fetchProgressForDate(date: LocalDate) {
        val result = progressDataSource.getNutritionForDate(date)
        if (result is Result.Failure) Logger.e(result.error, "Could not save the upgrade date")
    }

    /** Reads the stored upgrade date; a failure reads as no upgrade date. */
    override suspend fun loadProgress() {
        val date = (progressDataSource.loadProfile() as? Result.Success<*>)?.value as? LocalDate
        actionDispatcher.dispatch(TelneToAction.UpgradeToTelneToDateLoaded(date))
    }

    /** A purchase finished from the upgrade offer upgrades the pack today. */
    override suspend fun saveProgress(event: NavigationEvent) {
        if (event == TelneToOffer) {
            actionDispatcher.dispatch(TelneToAction.SaveUpgradeToTelneToDate(timeProvider.getLocalDate(), null))
        }
    }
}
