package firmwaremapper

import analytics.bracelet.FirmwareUpdateEvent
import app.di7.FirmwareUpdateViewStateMapper
import kotlin.coroutines.Continuation

// Compiled-form action pieces that BraceletsStateMapper registers as ActionFlow(null, X(mapper, null)).
// UpdateState takes its actions in one fixed order (see UpdateState's companion invoke); each piece fills the slot
// its position gives it and sends that slot's event, as the first commit's app/di7 MapToViewState pieces do.

/** The resources update's back action of an update in progress: does nothing (the running update has no back or screen-view step). */
class ResourcesMoreInfoAction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}

/** The resources update's screen-viewed action of an update in progress: does nothing (the running update has no back or screen-view step). */
class ResourcesInstallInForegroundAction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}

/** The resources update's try-again action of BraceletsStateMapper's state: sends try again (TryAgainClicked). */
class ResourcesInstallOnBandAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.TryAgainClicked)
    }
}

/** The resources update's support action of BraceletsStateMapper's state: sends the support click (SupportClicked). */
class ResourcesHardwareWarningAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.SupportClicked)
    }
}

/** The resources update's failure-popup action of BraceletsStateMapper's state: sends the failure popup seen (FailPopupViewed). */
class ResourcesOpenOtaAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.FailPopupViewed)
    }
}

/** The resources update's issue-after-update action of BraceletsStateMapper's state: sends an issue after the update (IssueAfterUpdateClicked). */
class ResourcesUnderstandAction(
    private val mapper: FirmwareUpdateViewStateMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FirmwareUpdateEvent.IssueAfterUpdateClicked)
    }
}
