/*
 * Derives the preview screen state from global state and wires each of its callbacks to dispatch a
 * NewPhotoAction through the injected dispatcher. The GlobalState overload reads the user's
 * profile photo state: only Content gives InProgress, and any other photo state gives Idle. The
 * second overload builds InProgress and creates new ActionFlow wrappers on every call.
 */
package chat.ui.panel

import com.jalvivo.obvibex.reduxcore.user.newphoto.NewPhotoAction
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import redux.ReduxAction

class ProfilePhotoPreviewViewStateMapper(private val actionDispatcher: ActionDispatcher) {

    /**
     * The preview screen's state from the user's photo state: in progress while a source is
     * chosen (with the picked photo, if any), idle otherwise.
     */
    fun mapToViewState(state: GlobalState): PreviewScreenState? =
        when (val photoState = state.userState.profilePhotoState) {
            is ProfilePhotoState.Content -> mapToViewState(photoState.source, photoState.photo)
            else -> PreviewScreenState.Idle
        }

    /**
     * The callbacks capture only actionDispatcher, not the arguments, so the actions they send do
     * not depend on the state they were built from.
     */
    fun mapToViewState(
        sourceType: ProfilePhotoState.PhotoSourceType,
        selectedPhotoUri: String?
    ): PreviewScreenState.InProgress {

        return PreviewScreenState.InProgress(
            sourceType = sourceType,
            selectedPhotoUriStr = selectedPhotoUri,
            backButtonClicked = ActionFlow {
                // A null photo pick dispatches this same action, so cancelling the picker and
                // pressing back are handled alike.
                actionDispatcher.dispatch(NewPhotoAction.BackClicked)
            },
            usePhotoClicked = ActionFlow {
                actionDispatcher.dispatch(NewPhotoAction.UsePhotoClicked)
            },
            previewPhotoSelected = ActionFlow { uri ->
                // No uri means nothing was picked, so leave the preview
                val action: ReduxAction = if (uri == null) {
                    NewPhotoAction.BackClicked
                } else {
                    // The Uri is kept as its string form, the same form exposed as
                    // selectedPhotoUriStr.
                    NewPhotoAction.PhotoPicked(uri.toString())
                }
                actionDispatcher.dispatch(action)
            },
            changePhotoClicked = ActionFlow {
                actionDispatcher.dispatch(NewPhotoAction.Reset)
            },
            galleryOpenFailed = ActionFlow { throwable ->
                actionDispatcher.dispatch(NewPhotoAction.GalleryLaunchError(throwable))
            },
            cameraOpenFailed = ActionFlow { throwable ->
                actionDispatcher.dispatch(NewPhotoAction.CameraLaunchError(throwable))
            }
        )
    }
}
