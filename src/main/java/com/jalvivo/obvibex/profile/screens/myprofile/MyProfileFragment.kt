/*
 * Shows the profile screen in Compose and pops up a "changes saved" snackbar when a consent
 * broadcast arrives. While the popup composable is in composition, a DisposableEffect registers a
 * non-exported receiver for the consent intent filter. Each broadcast writes a new message into
 * remembered state, and that state change recomposes the popup and shows the snackbar. When the
 * composable leaves composition, ReceiverDisposable unregisters the receiver.
 */
package com.jalvivo.obvibex.profile.screens.myprofile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.ShowSnackbarMessage
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarMessageProps as SnackbarMessageEvent
import com.jalvivo.workoutme.R
import javax.inject.Inject
import app.profile.myprofile.MyProfileFragmentArgs
import app.profile.myprofile.MyProfileViewModel
import app.profile.myprofile.MyProfileViewModelFactory
import androidx.compose.ui.res.stringResource

class MyProfileFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: MyProfileViewModelFactory
    /**
     * ownerProducer scopes the view model to this fragment, and the factory is built from the
     * fragment, so injection must happen before first access.
     */
    private val viewModel: MyProfileViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory.create(this) }
    )
    private val navArgs: MyProfileFragmentArgs by navArgs()

    override val content: @Composable () -> Unit get() = {
        MyProfileScreen(
            viewModel = viewModel,
            popupContent = { popup -> showChangesSavedPopup(popup) },
        )
    }

    @Composable
    fun showChangesSavedPopup(popup: PopupHostState) {
        // Remembered across recompositions, and null means no message has arrived yet.
        val state = remember { mutableStateOf<SnackbarMessageEvent?>(null) }
        val title = stringResource(R.string.one_trust_snackbar_changes_saved)
        // The Unit key registers the receiver once per entry into composition, not again on each
        // recomposition; with a null context, nothing is registered.
        DisposableEffect(
            Unit,
            effect = {
                val receiver = SavedChangesReceiver(title, state)
                context?.registerReceiver(
                    receiver,
                    ConsentManager.consentIntentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
                ReceiverDisposable(this@MyProfileFragment, receiver)
            }
        )
        // The latest event stays in state, so it is handed to ShowSnackbarMessage again on every
        // later recomposition.
        state.value?.let { event ->
            ShowSnackbarMessage(popup, event)
        }
    }

    /**
     * Ties the receiver's lifetime to the effect; with a null context, unregistering is skipped.
     */
    class ReceiverDisposable(
        private val fragment: MyProfileFragment,
        private val receiver: SavedChangesReceiver,
    ) : DisposableEffectResult {
        override fun dispose() {
            fragment.context?.unregisterReceiver(receiver)
        }
    }

    class SavedChangesReceiver(
        private val title: String,
        private val state: MutableState<SnackbarMessageEvent?>,
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A fresh timestamp makes every broadcast produce a new snackbar message.
            state.value = SnackbarMessageEvent(title, timeStamp = System.currentTimeMillis())
        }
    }
}
