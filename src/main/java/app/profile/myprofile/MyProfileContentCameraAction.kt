/*
 * Starts choosing a new avatar with the camera by passing PhotoSourceType.Camera to launch on the
 * user info's avatar source. The photo sheet calls it.
 */
package app.profile.myprofile

import app.profile.myprofile.ProfileState.Loaded as ProfileViewStateLoaded
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import kotlinx.coroutines.CoroutineScope
import photo.launch

public class MyProfileContentCameraAction(
    private val viewState: ProfileViewStateLoaded,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewState.userInfo.avatarSource().launch(type = ProfilePhotoState.PhotoSourceType.Camera)
    }
}
