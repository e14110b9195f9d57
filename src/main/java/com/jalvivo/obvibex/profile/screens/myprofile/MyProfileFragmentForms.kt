package com.jalvivo.obvibex.profile.screens.myprofile

import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.profile.myprofile.MyProfileFragmentArgs
import app.profile.myprofile.MyProfileViewModel
import app.profile.myprofile.MyProfileViewModelFactory
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import common.viewmodel.SimpleViewModelProviderFactory

/** The view model provider factory for [owner]'s view model: each creation is the injected factory's new view model. */
@Suppress("UNUSED_PARAMETER")
fun MyProfileViewModelFactory.create(owner: Fragment): ViewModelProvider.Factory =
    SimpleViewModelProviderFactory { get() }

/**
 * The profile screen as the fragment shows it: the view model's state drawn by the profile screen (opened from the
 * source the fragment's arguments default to), with a popup host whose state [popupContent] shows the fragment's
 * "changes saved" snackbar in.
 */
@Composable
fun MyProfileScreen(viewModel: MyProfileViewModel, popupContent: @Composable (PopupHostState) -> Unit) {
    val viewState by viewModel.stateFlow.collectAsState()
    val popupHost = rememberPopupHostState()
    app.profile.myprofile.MyProfileScreen(viewState, MyProfileFragmentArgs().source)
    PopupHost(hostState = popupHost)
    popupContent(popupHost)
}

/** The consent SDK's broadcast of saved consent changes (the action ConsentReceiverRegistration listens to). */
object ConsentManager {
    val consentIntentFilter: IntentFilter get() = IntentFilter("OTConsentUpdated")
}
