/*
 * Renders the profile photo preview screen and connects gallery and camera pickers to it. State
 * comes from the view model's stateFlow, with Idle used while the flow holds null. Each
 * recomposition builds a pick callback around the current state, and both launchers send their
 * result Uri to that one callback. The callback forwards the Uri on the fragment's lifecycle
 * scope.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.profilephoto

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.profile.photo.PhotoPreviewViewStateFlow as PhotoPreviewViewState
import app.profile.photo.TakeSecureImageContract
import chat.ui.panel.PreviewScreenState
import chat.ui.panel.ProfilePhotoPreviewScreen
import common.viewmodel.SimpleViewModelProviderFactory
import kotlinx.coroutines.launch
import app.profile.photo.PhotoPreviewViewStateFactory
import app.profile.photo.TempPhotoUriProvider

class ProfilePhotoPreviewFragment : ComposeFragment() {

    /**
     * Must be set before content is composed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tempPhotoUriProvider: TempPhotoUriProvider

    lateinit var viewStateFactory: PhotoPreviewViewStateFactory
    /**
     * The factory lambda runs on first access to viewModel, so viewStateFactory must be assigned
     * by then.
     */
    val viewModel: PhotoPreviewViewState by viewModels { SimpleViewModelProviderFactory(viewStateFactory) }

    override val content: @Composable () -> Unit
        get() = {
            val viewState = viewModel.stateFlow.collectAsState().value ?: PreviewScreenState.Idle
            // A picked or taken photo goes to the preview only while the preview is in progress.
            val onPhotoPicked: (android.net.Uri?) -> Unit = { uri ->
                if (viewState is PreviewScreenState.InProgress) {
                    // The action is suspending, so it runs in a coroutine on lifecycleScope, which
                    // is cancelled with the fragment's lifecycle; a null Uri, as GetContent gives
                    // on cancel, is forwarded unchanged.
                    lifecycleScope.launch { viewState.previewPhotoSelected.action(uri) }
                }
            }
            val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), onPhotoPicked)
            val cameraLauncher = rememberLauncherForActivityResult(TakeSecureImageContract(), onPhotoPicked)
            ProfilePhotoPreviewScreen(viewState, tempPhotoUriProvider, galleryLauncher, cameraLauncher)
        }
}
