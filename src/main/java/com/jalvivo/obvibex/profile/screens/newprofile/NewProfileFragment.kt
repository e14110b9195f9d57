/*
 * Hosts the new-profile Compose screen and turns two sources of errors into snackbars on it.
 * Injected instance providers are wrapped in ViewModelFactory to build the screen's own view model
 * and a photo view model scoped to the navigation graph. Content draws the screen and then
 * attaches two effect composables, each holding its own message state. The broadcast path and the
 * photo error path both build a SnackbarMessage and show it through the one controller that
 * Content creates.
 */
package com.jalvivo.obvibex.profile.screens.newprofile

import analytics.ProfileAnalytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import base.BaseComposeFragment
import com.jalvivo.obvibex.profile.R
import com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.redux.ProfilePhotoError
import di.InstanceProvider
import di.ViewModelFactory
import javax.inject.Inject
import locale.LocaleProvider
import newprofile.NewProfileFragmentArgs
import newprofile.NewProfileViewModel
import profilephoto.ProfilePhotoViewModel
import snackbar.ShowSnackbar
import snackbar.SnackbarController
import snackbar.SnackbarMessage

class NewProfileFragment : BaseComposeFragment() {

    @Inject
    lateinit var profileViewModelFactory: InstanceProvider<NewProfileViewModel>

    @Inject
    lateinit var photoViewModelFactory: InstanceProvider<ProfilePhotoViewModel>

    @Inject
    lateinit var analytics: ProfileAnalytics

    @Inject
    lateinit var localeProvider: LocaleProvider

    // Shared with the other screens of the profile navigation graph
    private val photoViewModel by navGraphViewModels<ProfilePhotoViewModel>(R.id.newProfileFragment) {
        ViewModelFactory(photoViewModelFactory)
    }

    private val viewModel by viewModels<NewProfileViewModel> { ViewModelFactory(profileViewModelFactory) }

    private val args: NewProfileFragmentArgs by navArgs()

    /**
     * The controller is remembered once and passed to the screen and both effect handlers, so all
     * snackbars go through the same instance.
     */
    override fun Content(): @Composable () -> Unit = {
        val snackbarController = remember { SnackbarController() }

        NewProfileScreen(
            viewModel = viewModel,
            snackbarController = snackbarController,
            correctWeight = args.correctWeight,
            onBackClick = { findNavController().navigateUp() }
        )

        HandleBroadcastEffects(snackbarController)

        HandlePhotoUploadEffects(snackbarController) { viewModel.onAction(it) }
    }

    @Composable
    fun HandleBroadcastEffects(snackbarController: SnackbarController) {
        // Held in remembered state so that a message set from the receiver triggers recomposition
        // and reaches ShowSnackbar below.
        var snackbarMessage by remember { mutableStateOf<SnackbarMessage?>(null) }

        // Keyed on Unit, so the receiver is registered once when this composable enters
        // composition and released in onDispose when it leaves.
        DisposableEffect(Unit) {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    snackbarMessage = SnackbarMessage(
                        localeProvider.getString(R.string.uploading_photo_error),
                        R.drawable.ic_info,
                        System.currentTimeMillis()
                    )
                }
            }
            // Registered on the activity rather than the fragment, which is why the onDispose
            // block must unregister it.
            requireActivity().registerReceiver(receiver, IntentFilter(SYSTEM_STATE_FILTER))

            onDispose {
                context?.unregisterReceiver(receiver)
            }
        }

        snackbarMessage?.let {
            ShowSnackbar(snackbarController, it)
        }
    }

    /**
     * Maps photo view model error events to localized snackbar text and reports each shown error
     * back through onAction.
     */
    @Composable
    fun HandlePhotoUploadEffects(
        snackbarController: SnackbarController,
        onAction: (NewProfileAction) -> Unit
    ) {
        var snackbarMessage by remember { mutableStateOf<SnackbarMessage?>(null) }

        // Keyed on Unit so the observer is added once; tying it to viewLifecycleOwner stops
        // delivery when the fragment's view is destroyed.
        LaunchedEffect(Unit) {
            photoViewModel.errorEvent.observe(viewLifecycleOwner) { error: ProfilePhotoError? ->
                val messageRes = when (error) {
                    ProfilePhotoError.UPLOAD_ERROR -> R.string.uploading_photo_error
                    ProfilePhotoError.CAMERA_LAUNCH_ERROR -> R.string.camera_launch_error
                    ProfilePhotoError.GALLERY_LAUNCH_ERROR -> R.string.gallery_launch_error
                    // A null error returns early, so no snackbar is shown and PhotoErrorShown is
                    // not sent.
                    null -> return@observe
                }
                snackbarMessage = SnackbarMessage(
                    localeProvider.getString(messageRes),
                    R.drawable.ic_info,
                    System.currentTimeMillis()
                )
                // Sent after the message is set, so the view model learns the error was handled
                // for each non-null event.
                onAction(NewProfileAction.PhotoErrorShown)
            }
        }

        snackbarMessage?.let {
            ShowSnackbar(snackbarController, it)
        }
    }
}
