/*
 * Carries out the side effects of the new profile photo flow: navigation, snackbars, analytics and
 * the upload. An upload compresses the chosen image, copies its EXIF data onto the compressed
 * file, dispatches Upload, calls the use case and then dispatches UploadSuccess or UploadError.
 * With no network it skips all of that and dispatches UploadError carrying NoNetworkAvailable,
 * which onUploadError later maps to the network snackbar. resetPhoto fetches the user and
 * dispatches UserUpdated.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.redux

import android.content.Context
import android.net.Uri
import app.profile.photo.toApiName
import com.jalvivo.obvibex.reduxcore.user.newphoto.NewPhotoAction
import com.jalvivo.obvibex.reduxcore.user.newphoto.NewPhotoEffects as ProfilePhotoEffects
import app.connectivity.contract.isNetworkAvailable
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import com.jalvivo.workoutme.R
import app.connectivity.contract.ConnectivityMonitor
import app.factories3.UiEffectDispatcher
import app.analytics.profile.ChoosePhotoTapEvent
import app.inject.providers.ImageCompressionUtils
import java.io.IOException
import logging.Logger
import app.regex.NavigationActionWithId
import navigation.navigateTo
import usecase.Result as RequestResult
import app.di2.ProfileAnalyticsTracker
import profile.coordinator.ProfilePhotoCoordinator
import app.redux.ActionDispatcher
import errorsnackbar.CameraErrorSnackbar
import errorsnackbar.GalleryErrorSnackbar
import errorsnackbar.UploadGeneralErrorSnackbar
import errorsnackbar.UploadNetworkErrorSnackbar
import user.request.UpdateProfilePhotoRequest
import app.user.usecase.GetUserLocationUseCase as GetUserUseCase
import app.user.usecase.UpdateUserNameUseCase as UpdateProfilePhotoUseCase
import user.User2
import profilesync.UserAction

internal class ProfilePhotoMiddlewareImpl(
    private val context: Context,
    private val coordinator: ProfilePhotoCoordinator,
    private val analytics: ProfileAnalyticsTracker,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val bitmapCompressor: ImageCompressionUtils,
    private val uploadPhotoUseCase: UpdateProfilePhotoUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val connectivityManager: ConnectivityMonitor,
) : ProfilePhotoEffects {

    override fun goBack() {
        coordinator.goBack()
    }

    /**
     * Acts only on a Content state whose uri string is non-null; any other state returns without
     * dispatching or tracking. The destructuring reads source and uri string by component order.
     */
    override suspend fun uploadPhoto(state: ProfilePhotoState) {
        (state as? ProfilePhotoState.Content)?.let { (source, uriString) ->
            uriString?.let {
                // Leaves the screen before the upload starts, so the user is navigated back
                // whatever the outcome, and the upload goes on in this coroutine.
                coordinator.goBack()

                // Connectivity is checked before compression, so no file work is done offline; the
                // failure is still tracked as an unsuccessful upload.
                if (!connectivityManager.isNetworkAvailable()) {
                    analytics.trackPhotoUpload(source, false)
                    actionDispatcher.dispatch(NewPhotoAction.UploadError(NoNetworkAvailable()))
                } else {
                    val uri = Uri.parse(it)
                    val compressedPhoto = bitmapCompressor.compress(context, uri)

                    // Must follow compress, because it writes onto the file that compress
                    // produced, read through compressedPhoto.path.
                    bitmapCompressor.copyExifAttributes(uri, context, compressedPhoto.path)

                    // Dispatched before the suspending request, so the state shows the upload
                    // while it is in flight.
                    actionDispatcher.dispatch(NewPhotoAction.Upload(compressedPhoto))

                    when (val result = uploadPhotoUseCase(UpdateProfilePhotoRequest(compressedPhoto))) {
                        is RequestResult.Failure -> {
                            analytics.trackPhotoUpload(source, false)
                            actionDispatcher.dispatch(NewPhotoAction.UploadError(result.error))
                            // Logged after the error action is dispatched, so the state update
                            // does not wait on logging.
                            Logger.e(result.error, "Failed to upload selected profile photo")
                        }
                        is RequestResult.Success -> {
                            analytics.trackPhotoUpload(source, true)
                            actionDispatcher.dispatch(NewPhotoAction.UploadSuccess)
                        }
                    }
                }
            }
        }
    }

    /**
     * The snackbar is emitted before navigating back.
     */
    override suspend fun onCameraLaunchError() {
        uiEffectDispatcher.emitEffect(CameraErrorSnackbar)
        coordinator.goBack()
    }

    override suspend fun onGalleryLaunchError() {
        uiEffectDispatcher.emitEffect(GalleryErrorSnackbar)
        coordinator.goBack()
    }

    /**
     * Only NoNetworkAvailable picks the network snackbar; any other error, including other
     * IOExceptions, gets the general one.
     */
    override suspend fun onUploadError(error: Throwable) {
        if (error is NoNetworkAvailable) {
            uiEffectDispatcher.emitEffect(UploadNetworkErrorSnackbar)
        } else {
            uiEffectDispatcher.emitEffect(UploadGeneralErrorSnackbar)
        }
    }

    override suspend fun resetPhoto() {
        // On failure only a log line is written and no action is dispatched, so the user in the
        // state stays as it was.
        when (val result = getUserUseCase() as RequestResult<User2>) {
            is RequestResult.Success -> {
                actionDispatcher.dispatch(UserAction.UserUpdated(result.data))
            }
            is RequestResult.Failure -> {
                Logger.log("Failed to get user to dispatch UserUpdated after successful profile photo uploading")
            }
        }
    }

    /**
     * Tracks the chosen source first, then navigates to the photo preview destination.
     */
    override fun trackPhotoSource(source: ProfilePhotoState.PhotoSourceType) {
        analytics.analytics.track(ChoosePhotoTapEvent(source.toApiName()), null)
        coordinator.navigator.navController.navigateTo(NavigationActionWithId(R.id.action_show_photo_preview))
    }

    /**
     * Extends IOException so it can travel as the Throwable in UploadError, and onUploadError
     * recognises it by type.
     */
    class NoNetworkAvailable : IOException("No network available")
}
