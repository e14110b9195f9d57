/*
 * Renders the profile photo preview from the fragment's view model state. It wires two
 * activity-result launchers, one for the content picker and one for ProfilePhotoContract, and
 * hands the state, both launchers and the fragment's profilePhotoAllocator to
 * ProfilePhotoPreviewContent.
 */
package app.ui.compose8

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.ProfilePhotoPreviewFragment
import androidx.activity.result.contract.ActivityResultContracts
import profilephoto.ContractPhotoResultCallback
import profilephoto.PickedPhotoResultCallback
import profilephoto.ProfilePhotoContract
import profilephotoui.ProfilePhotoPreviewContent

@Composable
internal fun ProfilePhotoPreviewScreen(fragment: ProfilePhotoPreviewFragment) {
    val value = fragment.viewModel.state.collectAsState().value
    val pickerContract = remember { ActivityResultContracts.GetContent() }
    val photoContract = remember { ProfilePhotoContract() }
    // Each callback is remembered keyed on fragment and value, so every new state value builds a
    // fresh callback that holds that value when a result arrives.
    val pickerLauncher = rememberLauncherForActivityResult(
        pickerContract,
        remember(fragment, value) { PickedPhotoResultCallback(fragment, value) },
    )
    val photoLauncher = rememberLauncherForActivityResult(
        photoContract,
        remember(fragment, value) { ContractPhotoResultCallback(fragment, value) },
    )
    ProfilePhotoPreviewContent(
        value,
        fragment.profilePhotoAllocator,
        pickerLauncher,
        photoLauncher,
    )
}
