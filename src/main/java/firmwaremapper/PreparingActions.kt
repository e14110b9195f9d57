package firmwaremapper

import analytics.bracelet.FirmwareUpdateEvent
import app.di7.FirmwareUpdateViewStateMapper
import kotlin.coroutines.Continuation

// Compiled-form action pieces that BraceletsStateMapper registers as ActionFlow(null, X(mapper, null)).
// UpdateState takes its actions in one fixed order (see UpdateState's companion invoke); each piece fills the slot
// its position gives it and sends that slot's event, as the first commit's app/di7 MapToViewState pieces do.

/** The download preparation's back action of an update in progress: does nothing (the running update has no back or screen-view step). */
class PreparingMoreInfoAction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}

/** The download preparation's screen-viewed action of an update in progress: does nothing (the running update has no back or screen-view step). */
class PreparingInstallInForegroundAction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}

/** The download preparation's try-again action of BraceletsStateMapper's state: sends try again (TryAgainClicked). */
class PreparingInstallOnBandAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.TryAgainClicked)
    }
}

/** The download preparation's support action of BraceletsStateMapper's state: sends the support click (SupportClicked). */
class PreparingHardwareWarningAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.SupportClicked)
    }
}

/** The download preparation's failure-popup action of BraceletsStateMapper's state: sends the failure popup seen (FailPopupViewed). */
class PreparingOpenOtaAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.FailPopupViewed)
    }
}

/** The download preparation's issue-after-update action of BraceletsStateMapper's state: sends an issue after the update (IssueAfterUpdateClicked). */
class PreparingUnderstandAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.IssueAfterUpdateClicked)
    }
}
