/*
 * Renders the avatar-photo bottom sheet by filling the shared ModalTemplate with a localized title
 * and two actions, each passing a caller callback straight through as its click action.
 */
package app.profile.myprofile

import androidx.compose.runtime.Composable
import app.designsystem.bottomsheet.ModalTemplate
import app.designsystem.bottomsheet.ModalTemplateAction
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as localizedString

@Composable
fun AvatarPhotoBottomSheetContent(
    onTakePhoto: () -> Unit,
    onChooseFromGallery: () -> Unit
) {
    ModalTemplate(
        title = localizedString(R.string.profile_avatar_add_photo),
        cancelButton = ModalTemplateAction(
            label = localizedString(R.string.profile_avatar_take_photo),
            isEnabled = true,
            clickAction = onTakePhoto
        ),
        submitButton = ModalTemplateAction(
            label = localizedString(R.string.profile_choose_from_gallery),
            isEnabled = true,
            clickAction = onChooseFromGallery
        )
    )
}
