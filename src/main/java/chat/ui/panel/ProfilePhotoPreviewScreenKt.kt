/*
 * Shows a full-screen preview of a newly picked profile photo and lets the user accept it or pick
 * again from the gallery or the camera. ProfilePhotoPreviewScreen draws nothing while idle. Once
 * in progress, it builds a changePhotoClick lambda that starts the launcher matching
 * viewState.sourceType and reports launch failures back through the state's callbacks.
 * ProfilePhotoPreviewContent runs that lambda from a LaunchedEffect and again from the secondary
 * button, and lays out toolbar, header, circular image and buttons in a ConstraintLayout. User
 * actions leave the screen only through the action fields on the state.
 */
@file:JvmName("ProfilePhotoPreviewScreenKt")

package chat.ui.panel

import accessibility.accessibilityStringResource as a11yStringResource
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.PrimaryButton
import buttons.SecondaryButton
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import logging.Logger
import app.profile.photo.TempPhotoUriProvider
import app.theme.ThemeAccessors as AppTheme
import toolbar.Toolbar
import toolbar.ToolbarItem
import toolbar.ToolbarStyle as ToolbarType

@Composable
fun ProfilePhotoPreviewScreen(
    viewState: PreviewScreenState,
    profilePhotoAllocator: TempPhotoUriProvider,
    galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    cameraLauncher: ManagedActivityResultLauncher<Uri, Uri?>,
) {
    when (viewState) {
        // Idle renders no content, so the screen stays blank until the state becomes InProgress.
        PreviewScreenState.Idle -> Unit
        is PreviewScreenState.InProgress -> {
            ProfilePhotoPreviewContent(
                viewState = viewState,
                changePhotoClick = {
                    when (viewState.sourceType) {
                        ProfilePhotoState.PhotoSourceType.Gallery -> try {
                            galleryLauncher.launch("image/*")
                        } catch (t: Throwable) {
                            Logger.e(t, "Cannot start gallery")
                            viewState.galleryOpenFailed.action(t)
                        }
                        ProfilePhotoState.PhotoSourceType.Camera -> try {
                            // createTempUri is called on every camera launch, so each capture gets
                            // a fresh URI as the launcher's input. A failure in either call lands
                            // in the catch below and goes to cameraOpenFailed.
                            cameraLauncher.launch(profilePhotoAllocator.createTempUri())
                        } catch (t: Throwable) {
                            Logger.e(t, "Cannot start camera")
                            viewState.cameraOpenFailed.action(t)
                        }
                    }
                }
            )
        }
    }
}

@Composable
fun ProfilePhotoPreviewContent(
    viewState: PreviewScreenState.InProgress,
    changePhotoClick: suspend () -> Unit
) {
    // This scope is tied to this composable's lifetime. The effect below and every debounced click
    // handler launch in it, and its coroutines are cancelled when the content leaves composition.
    val scope = rememberCoroutineScope()
    // Opens the picker for the current source whenever the source changes.
    LaunchedEffect(viewState.sourceType) {
        // The call runs in the remembered scope rather than in the effect's own coroutine. When
        // sourceType changes and the effect restarts, an earlier picker call is therefore not
        // cancelled.
        scope.launch { changePhotoClick() }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.background)
            .systemBarsPadding()
    ) {
        // The header, profileImage and usePhoto refs are only attached when a photo is selected.
        // Otherwise only close is constrained.
        val (close, header, profileImage, usePhoto) = createRefs()
        Toolbar(
            navigationIcon = ToolbarItem.Icon(
                onClick = rememberDebouncedClick(scope) { viewState.backButtonClicked.action() },
                tint = AppTheme.colors.iconPrimary,
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = a11yStringResource(R.string.a11y_close),
                enabled = true,
            ),
            backgroundColor = Color.Transparent,
            type = ToolbarType.Default,
            modifier = Modifier
                .constrainAs(close) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        // With no selected URI, only the toolbar is drawn and no back handler is registered here.
        if (viewState.selectedPhotoUriStr != null) {
            val selectedPhotoUri = Uri.parse(viewState.selectedPhotoUriStr)
            Text(
                text = stringResource(id = R.string.profile_avatar_approve_header),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.titleSmall.copy(textAlign = TextAlign.Center),
                modifier = Modifier
                    .padding(20.dp)
                    .constrainAs(header) {
                        top.linkTo(close.bottom)
                        bottom.linkTo(profileImage.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // A bias of 0.3 places the header in the gap between toolbar and image,
                        // with 30% of the free space above it and 70% below.
                        verticalBias = 0.3f
                    },
            )
            // Coil loads the URI asynchronously, so the Image below may show an empty painter
            // until the load completes.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(selectedPhotoUri)
                    .build()
            )
            // fillMaxWidth followed by aspectRatio(1f) gives a square box, which CircleShape clips
            // to a circle. The 20dp padding comes before the clip, so it stays outside the circle.
            // Crop fills the square without letterboxing.
            Image(
                painter = painter,
                contentDescription = "Profile image",
                modifier = Modifier
                    .padding(20.dp)
                    .clip(CircleShape)
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .constrainAs(profileImage) {
                        // Linking to both parent edges centres the image vertically on the screen,
                        // independent of the header's position.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentScale = ContentScale.Crop,
            )
            // The when covers both source types, so the button label always names the action that
            // changePhotoClick will perform.
            val changePhotoText = when (viewState.sourceType) {
                ProfilePhotoState.PhotoSourceType.Gallery -> stringResource(id = R.string.profile_avatar_change_photo)
                ProfilePhotoState.PhotoSourceType.Camera -> stringResource(id = R.string.profile_retake)
            }
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .constrainAs(usePhoto) {
                        bottom.linkTo(parent.bottom, margin = 32.dp)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    }
            ) {
                PrimaryButton(
                    text = stringResource(id = R.string.profile_avatar_use_photo),
                    onClick = rememberDebouncedClick(scope) {
                        viewState.usePhotoClicked.action()
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))
                SecondaryButton(
                    text = changePhotoText,
                    onClick = rememberDebouncedClick(scope) {
                        // The picker is started before changePhotoClicked is dispatched. Launch
                        // failures are caught inside changePhotoClick, so the failure callback
                        // fires first and changePhotoClicked still follows.
                        changePhotoClick()
                        viewState.changePhotoClicked.action()
                    },
                )
            }
            // System back goes through the same backButtonClicked action as the close icon, but
            // only while a photo is shown.
            DebouncedBackHandler(onBack = viewState.backButtonClicked.action)
        }
    }
}
