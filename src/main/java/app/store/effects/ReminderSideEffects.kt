/*
 * Declares the reminder work that the effect handlers delegate to; handlers pass in the
 * GlobalState slices each call needs, so implementations get state as arguments. Most calls are
 * suspend functions, while setReminderEnabled, updateReminderState and rescheduleReminders are
 * plain and must finish without suspending.
 */
package app.store.effects

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import com.jalvivo.obvibex.reduxcore.reminders.cycle.CycleRemindersType
import app.reminders.state.RemindersState
import app.remoteconfig2.RemoteConfigState
import permissions.PermissionState
import profilesync.LoadState
import purchase.flow.PurchaseFlowState

interface ReminderSideEffects {
    suspend fun loadCycleRecords(state: DalnoLorState)

    suspend fun disableAllReminders()

    suspend fun scheduleCycleReminders(
        userState: LoadState,
        billingState: PurchaseFlowState,
        dalnoLorState: DalnoLorState,
    )

    /**
     * Takes no state; DisableReminderHandler calls it with false for the chosen type.
     */
    fun setReminderEnabled(which: CycleRemindersType, isRemindersEnable: Boolean)

    fun updateReminderState(
        which: CycleRemindersType,
        isRemindersEnable: Boolean,
        state: DalnoLorState,
    )

    fun rescheduleReminders(
        remindersState: RemindersState,
        state: DalnoLorState,
        permissionsState: PermissionState,
        remoteConfigState: RemoteConfigState,
    )

    /**
     * The shown caller, LinkedCycleHandler, passes a non-null map taken from a Loaded state.
     */
    suspend fun syncConsents(
        accessMap: AccessMap?,
        billingState: PurchaseFlowState,
        state: DalnoLorState,
    )

    /**
     * ConsentChangedHandler passes null here when pridaTroState is not Loaded, so implementations
     * must accept a missing access map.
     */
    suspend fun syncConsentsWithPurchase(
        userState: LoadState,
        accessMap: AccessMap?,
        billingState: PurchaseFlowState,
        state: DalnoLorState,
    )

    /**
     * Takes the same four slices as rescheduleReminders; EnableAllRemindersHandler is the shown
     * caller.
     */
    suspend fun rescheduleReminderCycles(
        remindersState: RemindersState,
        state: DalnoLorState,
        permissionsState: PermissionState,
        remoteConfigState: RemoteConfigState,
    )
}
