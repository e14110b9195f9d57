package app.effects2

import com.jalvivo.obvibex.feedback.screens.deleteconfirmation.ComplaintDeleteConfirmationDialogFragment
import complaint.DeleteConfirmationStoreFactory
import dagger.android.AndroidInjector
import app.miberio.dsl.StateHandler
import app.chat.factory.GlobalState

// Serves both as the band data sync state handler (target is the BandDataSyncFeature)
// and as the complaint dialog injector (target is the store factory).
internal class ComplaintDeleteConfirmationEffect : StateHandler<GlobalState>,
    AndroidInjector<ComplaintDeleteConfirmationDialogFragment> {
    /**
     * The untyped target is shared by both roles. Set it to the object for the role this instance
     * plays, or the cast in that method throws.
     */
    @JvmField
    var target: Any? = null

    override fun inject(instance: ComplaintDeleteConfirmationDialogFragment) {
        instance.viewModelFactory = target as DeleteConfirmationStoreFactory
    }

    /**
     * All five states are read from the same state object, so the sync starts from a single
     * snapshot.
     */
    override suspend fun handle(state: GlobalState) {
        (target as BandDataSyncFeature).bandDataSyncWorkerMiddleware.requestConsentUpdate(
            hardwareState = state.hardwareState,
            state = state.braceletsState,
            permissionState = state.permissionsState,
            consentsState = state.consentsState,
            scanState = state.bluetoothState
        )
    }
}
