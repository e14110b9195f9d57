package firmwaremapper

import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.FirmwareUpdateEvent
import app.di7.FirmwareUpdateViewStateMapper
import kotlin.coroutines.Continuation

// Compiled-form action pieces that BraceletsStateMapper registers as ActionFlow(null, X(mapper, null)).
// UpdateState takes its actions in one fixed order (see UpdateState's companion invoke); each piece fills the slot
// its position gives it and sends that slot's event, as the first commit's app/di7 MapToViewState pieces do.

/** The up-to-date screen's reinstall action: sends ReinstallClicked for the backend (band) update or the local one. */
class UpToDateReinstallAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val isBandUpdateAvailable: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.ReinstallClicked(isBandUpdateAvailable))
    }
}

/** The up-to-date screen's screen-viewed action: sends the screen view with no update offered. */
class UpToDateUnderstandAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.FirmwareUpdateScreenViewed(0, "", "", false))
    }
}

/** The up-to-date screen's back action of BraceletsStateMapper's state: sends the back click (BackClicked). */
class UpToDateOpenOtaAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}

/** The up-to-date screen's try-again action of BraceletsStateMapper's state: sends try again (TryAgainClicked). */
class UpToDateOpenMoreInfoAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.TryAgainClicked)
    }
}

/** The up-to-date screen's support action of BraceletsStateMapper's state: sends the support click (SupportClicked). */
class UpToDateViewInstructionsAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.SupportClicked)
    }
}

/** The up-to-date screen's failure-popup action of BraceletsStateMapper's state: sends the failure popup seen (FailPopupViewed). */
class UpToDateRefreshAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.FailPopupViewed)
    }
}

/** The up-to-date screen's issue-after-update action of BraceletsStateMapper's state: sends an issue after the update (IssueAfterUpdateClicked). */
class UpToDateCloseAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.IssueAfterUpdateClicked)
    }
}
