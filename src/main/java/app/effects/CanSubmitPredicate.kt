package app.effects

import app.chat.factory.GlobalState

internal class CanSubmitPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        // Any slot state other than Started returns false before anything else is checked.
        return if (globalState.workersState.slotState.slot is SlotState.Started) {
            val consents = globalState.consentsState

            // The list has size 4 only when all three casts succeed and consents is non-empty.
            // Hardware must be non-null and either loaded or errored.
            listOfNotNull(
                globalState.userState.profileSync as? ProfileSyncState.Loaded,
                globalState.featureFlagsState as? FeatureFlagsState.Loaded,
                globalState.permissionsState as? PermissionState.Loaded,
                if (consents.items.isEmpty()) null else consents
            ).size == 4 && globalState.hardwareState.connectable?.let { assigned ->
                assigned is AssignedHardwareState.LoadedState || assigned is AssignedHardwareState.ErrorState
            } == true
        } else false
    }
}
