package photo

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState

/** Runs a photo source pick with the chosen [type] (the profile screen's camera / gallery actions' call form). */
suspend fun ActionFlow<suspend (ProfilePhotoState.PhotoSourceType) -> Unit>.launch(type: ProfilePhotoState.PhotoSourceType) =
    action(type)
