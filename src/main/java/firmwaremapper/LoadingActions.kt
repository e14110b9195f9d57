package firmwaremapper

import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.FirmwareUpdateEvent
import app.di7.FirmwareUpdateViewStateMapper
import kotlin.coroutines.Continuation

// Compiled-form action pieces that BraceletsStateMapper registers as ActionFlow(null, X(mapper, null)).
// UpdateState takes its actions in one fixed order (see UpdateState's companion invoke); each piece fills the slot
// its position gives it and sends that slot's event, as the first commit's app/di7 MapToViewState pieces do.

/**
 * The loading screen's screen-viewed action: loads the local firmware update unless the band's backend update is
 * available (then nothing is sent here), as MapToViewState1Lambda does with its flag.
 */
class LoadingBackgroundUpdateAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val isBandUpdateAvailable: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (!isBandUpdateAvailable) {
            mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.LoadLocalFirmwareUpdate)
        }
    }
}

/** The loading screen's back action of BraceletsStateMapper's state: sends the back click (BackClicked). */
class LoadingRefreshAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}

/** The loading screen's try-again action of BraceletsStateMapper's state: sends try again (TryAgainClicked). */
class LoadingForegroundUpdateAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.TryAgainClicked)
    }
}

/** The loading screen's support action of BraceletsStateMapper's state: sends the support click (SupportClicked). */
class LoadingOpenOtaAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.SupportClicked)
    }
}

/** The loading screen's failure-popup action of BraceletsStateMapper's state: sends the failure popup seen (FailPopupViewed). */
class LoadingUnderstandAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.FailPopupViewed)
    }
}

/** The loading screen's issue-after-update action of BraceletsStateMapper's state: sends an issue after the update (IssueAfterUpdateClicked). */
class LoadingCloseAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.IssueAfterUpdateClicked)
    }
}
