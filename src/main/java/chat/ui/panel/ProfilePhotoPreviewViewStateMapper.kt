package chat.ui.panel

import com.jalvivo.obvibex.reduxcore.user.newphoto.NewPhotoAction
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import actions.ActionFlow
import app.redux.ActionDispatcher
import redux.ReduxAction

class ProfilePhotoPreviewViewStateMapper(private val actionDispatcher: ActionDispatcher) {

    /**
     * Builds a new InProgress on each call. Every handler only dispatches a NewPhotoAction and
     * keeps no state of its own.
     */
    fun mapToViewState(
        sourceType: ProfilePhotoState.PhotoSourceType,
        selectedPhotoUri: String?
    ): PreviewScreenState.InProgress {

        return PreviewScreenState.InProgress(
            sourceType = sourceType,
            selectedPhotoUriStr = selectedPhotoUri,
            backButtonClicked = ActionFlow {
                actionDispatcher.dispatch(NewPhotoAction.NavigateBack)
            },
            usePhotoClicked = ActionFlow {
                actionDispatcher.dispatch(NewPhotoAction.UsePhoto)
            },
            previewPhotoSelected = ActionFlow { uri ->
                // No uri means nothing was picked, so leave the preview
                val action: ReduxAction = if (uri == null) {
                    // This is the same action the back button dispatches.
                    NewPhotoAction.NavigateBack
                } else {
                    // The Uri travels as its string form, the same form selectedPhotoUriStr holds.
                    NewPhotoAction.PhotoSelected(uri.toString())
                }
                actionDispatcher.dispatch(action)
            },
            changePhotoClicked = ActionFlow {
                actionDispatcher.dispatch(NewPhotoAction.ChangePhoto)
            },
            galleryOpenFailed = ActionFlow { throwable ->
                actionDispatcher.dispatch(NewPhotoAction.GalleryOpenFailed(throwable))
            },
            cameraOpenFailed = ActionFlow { throwable ->
                actionDispatcher.dispatch(NewPhotoAction.CameraOpenFailed(throwable))
            }
        )
    }
}
