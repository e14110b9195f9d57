/*
 * Connects reminder-related store state to side effects for cycle reminders. It decides when to
 * dispatch a cycle-info fetch, reports the stored reminder settings to the store, and schedules or
 * cancels WorkManager jobs for the cycle-start and cycle-phase types. Per-type settings live in
 * DalnoLorPrefs as inverted flags, where true means the type is disabled. setReminderEnabled and
 * updateReminderState both change scheduled work and write that flag. Scheduling requires
 * DalnoLorState.ProfilePresent, while fetches are dispatched only from DalnoLorState.Idle.
 */
package app.reminders.middleware

import android.content.Context
import app.dalnolor.prefs.DalnoLorPrefs
import app.reminders.CycleReminderScheduler
import app.remoteconfig2.RemoteConfigState
import app.reminders.state.RemindersAllState
import app.reminders.state.RemindersState
import app.store.effects.ReminderAction
import app.store.effects.ReminderSideEffects
import app.experiment.PushesExperiment
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import com.jalvivo.obvibex.reduxcore.reminders.cycle.CycleRemindersType
import drabeto.RemindersAnalyticsTracker
import logging.Logger
import permissions.PermissionState
import permissions.isPostNotificationsGranted
import profilesync.LoadState
import purchase.flow.PurchaseFlowState
import app.redux.ActionDispatcher
import androidx.work.WorkManager

@Suppress("LongParameterList")
internal class CycleRemindersMiddlewareImpl(
    private val preferences: DalnoLorPrefs,
    private val remindersManager: CycleReminderScheduler,
    private val actionDispatcher: ActionDispatcher,
    private val context: Context,
    private val analytics: RemindersAnalyticsTracker,
) : ReminderSideEffects {

    // Cycle info is fetched only for auto-renewing purchases whose access map has a period tracker tag.
    override suspend fun syncConsents(
        accessMap: AccessMap?,
        purchaseFlowState: PurchaseFlowState,
        dalnoLorState: DalnoLorState
    ) {
        // Because && binds tighter than ||, the last two lines form one clause: the fetch is
        // skipped only when neither the main tag nor the upsell tag is present, and either tag
        // alone is enough to continue.
        if (dalnoLorState !is DalnoLorState.Idle
            || accessMap == null
            || purchaseFlowState.purchaseState?.hasAutoRenew() != true
            || accessMap.mainTags.firstOrNull { it.tag == PridaTro.dalnoLorMain.value } == null &&
            accessMap.upsellTags.firstOrNull { it.tag == PridaTro.dalnoLorUpsell.value } == null
        ) return

        actionDispatcher.dispatch(DalnoLorAction.FetchCycleInfo)
    }

    /**
     * Both helpers get the same state snapshot. scheduleCycleReminders needs hasAutoRenew() !=
     * true while syncConsents needs it to be true, so one call dispatches FetchCycleInfo at most
     * once.
     */
    override suspend fun syncConsentsWithPurchase(
        loadState: LoadState,
        accessMap: AccessMap?,
        purchaseFlowState: PurchaseFlowState,
        dalnoLorState: DalnoLorState
    ) {
        scheduleCycleReminders(loadState, purchaseFlowState, dalnoLorState)
        syncConsents(accessMap, purchaseFlowState, dalnoLorState)
    }

    override suspend fun loadCycleRecords(dalnoLorState: DalnoLorState) {
        // The flags are stored inverted, so isVisible is reported as the cycle-start disabled
        // state and isPeriodTrackingEnabled as the cycle-phases disabled state.
        actionDispatcher.dispatch(
            ReminderAction.Loaded(
                areCycleStartRemindersDisabled = preferences.isVisible,
                areCyclePhasesRemindersDisabled = preferences.isPeriodTrackingEnabled
            )
        )

        // The fetch comes after the Loaded dispatch and runs only from Idle; any other state skips
        // it.
        if (dalnoLorState !is DalnoLorState.Idle) return
        actionDispatcher.dispatch(DalnoLorAction.FetchCycleInfo)
    }

    /**
     * Whatever enabled is, this cancels the type's work and passes false to
     * updateReminderPreference, which stores the type as disabled. The off analytics event is sent
     * only when enabled is false.
     */
    override fun setReminderEnabled(type: CycleRemindersType, enabled: Boolean) {
        if (!enabled) analytics.trackCycleReminder(type = type, isOn = false)
        cancelScheduledReminders(type)
        updateReminderPreference(type, false)
    }

    override fun rescheduleReminders(
        remindersState: RemindersState,
        dalnoLorState: DalnoLorState,
        permissionState: PermissionState,
        remoteConfigState: RemoteConfigState,
    ) {
        // A null or not yet loaded allReminders counts as not disabled by the user.
        val areRemindersDisabledByUser =
            (remindersState.allReminders as? RemindersAllState.Loaded)?.isDisabledByUser == true
        val isPushesDisabled = remoteConfigState.get<PushesExperiment>() ==
                PushesExperiment.PushesDisabledVariant.pushesDisabled

        // Any single failing gate cancels both types. Past this check dalnoLorState is smart-cast
        // to ProfilePresent, which scheduleReminders requires.
        if (areRemindersDisabledByUser || dalnoLorState !is DalnoLorState.ProfilePresent ||
            !permissionState.isPostNotificationsGranted || isPushesDisabled
        ) {
            cancelScheduledReminders(CycleRemindersType.CYCLE_START)
            cancelScheduledReminders(CycleRemindersType.CYCLE_PHASES)
            return
        }

        // isVisible true means cycle-start reminders are disabled, so false schedules them and
        // true cancels any existing work; the phases block below follows the same rule with
        // isPeriodTrackingEnabled.
        if (!preferences.isVisible) {
            scheduleReminders(CycleRemindersType.CYCLE_START, dalnoLorState)
        } else {
            cancelScheduledReminders(CycleRemindersType.CYCLE_START)
        }

        if (!preferences.isPeriodTrackingEnabled) {
            scheduleReminders(CycleRemindersType.CYCLE_PHASES, dalnoLorState)
        } else {
            cancelScheduledReminders(CycleRemindersType.CYCLE_PHASES)
        }
    }

    /**
     * Passing true means no off analytics event is sent, but setReminderEnabled still cancels and
     * stores each type as disabled.
     */
    override suspend fun disableAllReminders() {
        setReminderEnabled(CycleRemindersType.CYCLE_START, true)
        setReminderEnabled(CycleRemindersType.CYCLE_PHASES, true)
    }

    override suspend fun scheduleCycleReminders(
        loadState: LoadState,
        purchaseFlowState: PurchaseFlowState,
        dalnoLorState: DalnoLorState
    ) {
        // Covers the users without auto-renew that syncConsents skips: from Idle, with a loaded
        // user whose trackCycle is YES, cycle info is fetched.
        if (dalnoLorState is DalnoLorState.Idle &&
            purchaseFlowState.purchaseState?.hasAutoRenew() != true &&
            loadState is LoadState.Loaded &&
            loadState.user.trackCycle == TrackCycle.YES
        ) {
            actionDispatcher.dispatch(DalnoLorAction.FetchCycleInfo)
        }
    }

    override fun updateReminderState(
        type: CycleRemindersType,
        enabled: Boolean,
        dalnoLorState: DalnoLorState
    ) {
        // Without ProfilePresent nothing changes, not even the stored flag.
        if (dalnoLorState !is DalnoLorState.ProfilePresent) return

        // The on event is sent only when enabled is false. In both cases the type is scheduled and
        // stored as enabled.
        if (!enabled) analytics.trackCycleReminder(type = type, isOn = true)
        scheduleReminders(type, dalnoLorState)
        updateReminderPreference(type, true)
    }

    /**
     * Uses the same gates as rescheduleReminders but does nothing when one fails. When all pass,
     * it dispatches an Enable action for each type instead of scheduling directly.
     */
    override suspend fun rescheduleReminderCycles(
        remindersState: RemindersState,
        dalnoLorState: DalnoLorState,
        permissionState: PermissionState,
        remoteConfigState: RemoteConfigState,
    ) {
        val areRemindersDisabledByUser =
            (remindersState.allReminders as? RemindersAllState.Loaded)?.isDisabledByUser == true
        val isPushesDisabled = remoteConfigState.get<PushesExperiment>() ==
                PushesExperiment.PushesDisabledVariant.pushesDisabled

        if (areRemindersDisabledByUser || dalnoLorState !is DalnoLorState.ProfilePresent ||
            !permissionState.isPostNotificationsGranted || isPushesDisabled
        ) return
        actionDispatcher.dispatch(ReminderAction.Enable(CycleRemindersType.CYCLE_START, true))
        actionDispatcher.dispatch(ReminderAction.Enable(CycleRemindersType.CYCLE_PHASES, true))
    }

    private fun cancelScheduledReminders(type: CycleRemindersType) {
        when (type) {
            CycleRemindersType.CYCLE_START ->
                cancelCycleStartReminders()
            CycleRemindersType.CYCLE_PHASES ->
                cancelCyclePhasesReminders()
        }
    }

    private fun cancelCycleStartReminders() {
        WorkManager
            .getInstance(context)
            .apply {
                // cancelUniqueWork affects only work enqueued under these exact names; work under
                // any other name keeps running.
                cancelUniqueWork("CYCLE_START_REMINDER_2_DAYS_BEFORE_WORK")
                cancelUniqueWork("CYCLE_START_REMINDER_0_DAYS_BEFORE_WORK")
            }
        // The tag is set right before each log call.
        Logger.tag("InsightsReminders")
        Logger.log("Cancel reminders: Cycle start")
    }

    private fun cancelCyclePhasesReminders() {
        WorkManager
            .getInstance(context)
            .apply {
                // All three phase jobs are cancelled together, with no per-phase cancellation
                // here.
                cancelUniqueWork("CYCLE_PHASES_REMINDER_LUTEAL_WORK")
                cancelUniqueWork("CYCLE_PHASES_REMINDER_OVULATORY_WORK")
                cancelUniqueWork("CYCLE_PHASES_REMINDER_FOLLICULAR_WORK")
            }
        Logger.tag("InsightsReminders")
        Logger.log("Cancel reminders: Cycle phases")
    }

    private fun updateReminderPreference(
        type: CycleRemindersType,
        enabled: Boolean,
    ) {
        // Flags are stored inverted: enabled true writes false, so CYCLE_START calls
        // setVisible(false) and CYCLE_PHASES sets isPeriodTrackingEnabled = false, while enabled
        // false writes true to either.
        when (type) {
            CycleRemindersType.CYCLE_START -> preferences.setVisible(!enabled)
            CycleRemindersType.CYCLE_PHASES -> preferences.isPeriodTrackingEnabled = !enabled
        }
    }

    /**
     * Taking ProfilePresent rather than the general state makes callers check for a profile first;
     * the scheduler gets the context and that state.
     */
    private fun scheduleReminders(
        type: CycleRemindersType,
        dalnoLorState: DalnoLorState.ProfilePresent
    ) {
        when (type) {
            CycleRemindersType.CYCLE_START ->
                remindersManager.scheduleCycleStartReminders(context, dalnoLorState)
            CycleRemindersType.CYCLE_PHASES ->
                remindersManager.scheduleCyclePhaseReminders(context, dalnoLorState)
        }
    }
}
