/*
 * Invoking it with a photo source wraps that source in NewPhotoAction.PhotoSourceSelected and
 * dispatches it through the mapper's action dispatcher, as PhotoSourceUpdateLambda7 also does.
 */
package app.profile.myprofile

import com.jalvivo.obvibex.reduxcore.user.newphoto.NewPhotoAction
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState

class PhotoSourceUpdateLambda4(private val mapper: MyProfileViewStateMapper) {
    
    suspend operator fun invoke (photoSource: ProfilePhotoState.PhotoSourceType) { mapper.actionDispatcher.dispatch(NewPhotoAction.PhotoSourceSelected(source = photoSource)) }
    
}
