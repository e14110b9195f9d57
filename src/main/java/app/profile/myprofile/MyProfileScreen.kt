/*
 * Renders the profile screen for a loaded state: a header with the avatar and name, then settings
 * groups, a photo-source sheet and, for registered users only, a logout button with a confirmation
 * sheet. Each gesture launches a small action object on a remembered coroutine scope, and that
 * object calls the matching callback held by the loaded state. Remembered local flags decide which
 * bottom sheet shows. Avatar taps and system back presses pass through the same one-second
 * throttle. MyProfileScreen is the entry point: it reports the screen as shown, asks for a reload
 * on every resume, and renders nothing unless the state is Loaded.
 */
package app.profile.myprofile

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.jalvivo.obvibex.common.sources.ProfileDetailsSource
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import app.profile.myprofile.ProfileState.UserInfo as ProfileUserState
import app.profile.myprofile.ProfileState.Loaded as ProfileViewStateLoaded
import accessibility.accessibilityString
import avatarimage.AvatarImage
import app.user.mapping.Avatar as AvatarModel
import avatarui.rememberAvatarPainter
import buttons.PrimaryButton
import buttons.SecondaryButton
import callbacks.rememberCallback
import lifecycle.OnLifecycleEvent
import links.LinkText
import loading.CustomLoadingSpinner
import androidx.compose.ui.res.stringResource as localizedString
import section.SettingsSection
import app.designsystem.bottomsheet.BottomSheet
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import topbar.TopBar
import navigation.TopBarNavigation
import topbarmodels.TopBarScroll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws a 28 dp circle with a 1 dp border and a centered 16 dp camera glyph. HeaderSection pins it
 * to the bottom-end corner of a photo avatar.
 */
@Composable
private fun CameraIcon(modifier: Modifier) {
    val colors = LocalAppColors.current
    Box(
        modifier = modifier
            .size(28.dp)
            .clip(CircleShape)
            .border(1.dp, colors.border, CircleShape)
            .background(colors.background),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_camera),
            contentDescription = "Camera icon",
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.Center),
            tint = colors.icon,
        )
    }
}

/**
 * Wraps the photo-source options in a bottom sheet. enabled receives the caller's visibility flag,
 * and onDismiss goes to the sheet so the caller can clear that flag.
 */
@Composable
private fun PhotoSourceSheet(
    enabled: Boolean,
    onDismiss: () -> Unit,
    onTakePhoto: () -> Unit,
    onChooseFromGallery: () -> Unit,
) {
    BottomSheet(enabled, onDismiss) {
        PhotoSourceOptions(onTakePhoto, onChooseFromGallery)
    }
}

/**
 * Always renders the general section and a trailing 24 dp gap, unlike HealthDataGroup, which can
 * drop out entirely.
 */
@Composable
private fun GeneralGroup(viewState: ProfileViewStateLoaded, scope: CoroutineScope) {
    SettingsSection(
        Modifier
            .padding(horizontal = 20.dp)
            .testTag("profileGeneralGroup"),
        localizedString(R.string.moretab_my_profile_general_title),
    ) {
        GeneralGroupRows(viewState = viewState, scope = scope)
    }
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Builds the header card. onClick runs only on throttled avatar taps, while the log-in button and
 * the sign-up link launch their actions on this composable's own remembered scope.
 */
@Composable
private fun HeaderSection(
    viewState: ProfileViewStateLoaded,
    onClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val colors = LocalAppColors.current
    val userInfo = viewState.userInfo
    // One 80 dp value sizes both the clickable box and the avatar painter, so the tap target
    // matches the drawn image.
    val size = 80.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colors.surface, RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
            .padding(top = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val avatar = viewState.avatar
        val painter = rememberAvatarPainter(avatar, size, LocalAppTypography.current.headline)
        // Throttle the callback to prevent duplicates.
        var lastClickTimestamp by remember { mutableStateOf<Long?>(null) }
        // With a null indication, the tap draws no ripple over the avatar.
        val avatarClickModifier = Modifier
            .size(size)
            .clickable(interactionSource = null, indication = null) {
                val last = lastClickTimestamp
                // uptimeMillis is monotonic and ignores wall-clock changes, so resetting the clock
                // cannot reopen or block the window.
                val now = SystemClock.uptimeMillis()
                // A tap is accepted when no tap has been accepted yet or more than 1000 ms have
                // passed since the last one, and ignored taps leave the timestamp unchanged. For
                // example, taps at 5000, 5600 and 6001 ms fire only at 5000 and 6001, because 600
                // is not over 1000 but 1001 is.
                if (last == null || now - last > 1000L) {
                    lastClickTimestamp = now
                    onClick()
                }
            }

        Box(modifier = avatarClickModifier) {
            val isPlaceholder = avatar is AvatarModel.Placeholder
            // A placeholder's tag names the gender, and every other avatar kind is tagged avatar.
            val avatarTag = if (isPlaceholder) {
                // This when is an expression, so it must cover every Gender; a new Gender value
                // will not compile until a branch is added here.
                when (viewState.gender) {
                    Gender.MALE -> "malePlaceholder"
                    Gender.FEMALE -> "femalePlaceholder"
                    Gender.NON_BINARY -> "nonBinaryPlaceholder"
                }
            } else {
                "avatar"
            }
            // Only a UrlAvatar counts as a photo. The flag goes to AvatarImage and also selects
            // the corner camera badge below.
            val isPhoto = avatar is AvatarModel.UrlAvatar
            AvatarImage(
                painter,
                isPhoto,
                Modifier.align(Alignment.Center),
                avatarTag,
                size,
                borderWidth = 4.dp,
            )
            // While an upload is in progress, the spinner replaces any other overlay, even on a
            // placeholder. Otherwise a placeholder gets the centered photo glyph, a URL photo gets
            // the corner badge, and any other avatar kind gets no overlay.
            if (viewState.avatarUploadingStatus == ProfilePhotoState.UploadState.Uploading) {
                CustomLoadingSpinner(
                    Modifier
                        .align(Alignment.Center)
                        .testTag("profileUploadingPhoto")
                )
            } else if (isPlaceholder) {
                Image(
                    painter = painterResource(id = R.drawable.ic_photo),
                    contentDescription = "Camera icon",
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                )
            } else if (isPhoto) {
                CameraIcon(Modifier.align(Alignment.BottomEnd))
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The name shows for every user kind, held to one centered line that ends in an ellipsis
        // when too long.
        Text(
            text = userInfo.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .testTag("profileFullName"),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.title,
        )
        // Registered users see their email under the name in the secondary text color.
        if (userInfo is ProfileUserState.Registered) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = userInfo.email,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .testTag("profileEmail"),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.body.copy(color = LocalAppColors.current.textSecondary),
            )
        }
        // Anonymous users get a log-in button and a sign-up link instead of an email.
        if (userInfo is ProfileUserState.Anonymous) {
            Spacer(modifier = Modifier.height(24.dp))
            // The button runs HeaderSectionNameAction, which calls signIn. Its cast to Anonymous
            // holds because this branch renders only for anonymous users.
            PrimaryButton(
                localizedString(R.string.feature_profile_log_in),
                Modifier
                    .padding(horizontal = 40.dp)
                    .testTag("profileLoginButton"),
                onClick = { scope.launch { HeaderSectionNameAction(viewState).invoke(this) } },
            )
            Spacer(modifier = Modifier.height(16.dp))
            val noAccountText = localizedString(R.string.feature_profile_dont_have_an_account)
            val signUpText = localizedString(R.string.feature_profile_sign_up)
            // The sign-up phrase is joined to the prompt with one space and keyed in the link map.
            // A click runs HeaderSectionLoginAction, which calls signUp.
            LinkText(
                "$noAccountText $signUpText",
                mapOf(signUpText to "SIGN_UP_KEY"),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .testTag("profileSignUpButton"),
                LocalAppTypography.current.body.copy(
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                ),
                LocalAppTypography.current.body.copy(
                    color = LocalAppColors.current.textSecondary,
                    textDecoration = TextDecoration.Underline,
                ).toSpanStyle(),
                onClick = { scope.launch { HeaderSectionLoginAction(viewState).invoke(this) } },
            )
        }
    }
}

/**
 * Puts the logout confirmation in a bottom sheet. onCancel also serves as the sheet's dismiss
 * callback, and visible is passed through to LogoutConfirmation.
 */
@Composable
private fun LogoutSection(
    enabled: Boolean,
    onLogout: () -> Unit,
    onCancel: () -> Unit,
    visible: Boolean,
) {
    BottomSheet(enabled, onCancel) {
        LogoutConfirmation(onCancel, onLogout, visible)
    }
}

@Composable
private fun HealthDataGroup(viewState: ProfileViewStateLoaded, scope: CoroutineScope) {
    // An empty item list skips the section and its spacer, so no blank gap is left between
    // personal details and legal.
    if (viewState.healthDataSectionItems.isEmpty()) return

    SettingsSection(
        Modifier
            .padding(horizontal = 20.dp)
            .testTag("profileHealthDataGroup"),
        localizedString(R.string.moretab_my_profile_health_data_title),
    ) {
        HealthDataGroupRows(viewState = viewState, scope = scope)
    }
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Lays out the scrollable profile body and owns the sheet flags. Calling it directly skips the
 * screen-shown and resume callbacks that MyProfileScreen adds.
 */
@Composable
public fun MyProfileContent(viewState: ProfileViewStateLoaded) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Set true by the logout button and false by cancel.
    var isLogoutSheetVisible by remember { mutableStateOf(false) }
    // Starts true, turns false once logout is confirmed, and is passed to the logout sheet as
    // visible.
    var isLogoutButtonEnabled by remember { mutableStateOf(true) }
    // Set on each accepted avatar tap and cleared here only by the sheet's dismiss callback;
    // choosing camera or gallery does not clear it.
    var isPhotoSheetVisible by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background),
    ) {
        // The top bar shares scrollState with the content column, so its scroll behavior follows
        // the same position. Its back icon runs MyProfileContentLoadAction, which calls onBack
        // without the throttle that system back goes through.
        TopBar(
            title = localizedString(R.string.profile_main_my_profile),
            navigationIcon = TopBarNavigation.Icon(
                painterResource(id = R.drawable.ic_back),
                accessibilityString(R.string.a11y_back),
                { scope.launch { MyProfileContentLoadAction(viewState).invoke(this) } },
                true,
                null,
                null,
                null,
            ),
            scrollBehavior = TopBarScroll.Scrollable(scrollState),
        )
        // navigationBarsPadding keeps the last items above the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .navigationBarsPadding(),
        ) {
            // A tap both opens the photo sheet and reports the avatar click through
            // MyProfileContentPhotoAction.
            HeaderSection(
                viewState = viewState,
                onClick = {
                    isPhotoSheetVisible = true
                    scope.launch { MyProfileContentPhotoAction(viewState).invoke(this) }
                },
            )
            Spacer(modifier = Modifier.height(24.dp))
            GeneralGroup(viewState = viewState, scope = scope)
            // This group passes an extra info string after its title.
            SettingsSection(
                Modifier
                    .padding(horizontal = 20.dp)
                    .testTag("profilePersonalDetailsGroup"),
                localizedString(R.string.feature_profile_personal_details_section),
                localizedString(R.string.feature_profile_personal_details_section_info),
            ) {
                PersonalDetailsRows(viewState = viewState, scope = scope)
            }
            Spacer(modifier = Modifier.height(24.dp))
            HealthDataGroup(viewState = viewState, scope = scope)
            SettingsSection(
                Modifier
                    .padding(horizontal = 20.dp)
                    .testTag("profileLegalGroup"),
                localizedString(R.string.feature_profile_legal_section),
            ) {
                LegalRows(viewState = viewState, scope = scope)
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The sheet's options launch the camera or gallery action, and each passes its
            // PhotoSourceType to launch.
            PhotoSourceSheet(
                enabled = isPhotoSheetVisible,
                onDismiss = { isPhotoSheetVisible = false },
                onTakePhoto = { scope.launch { MyProfileContentCameraAction(viewState).invoke(this) } },
                onChooseFromGallery = { scope.launch { MyProfileContentGalleryAction(viewState).invoke(this) } },
            )
            // The logout button and its sheet exist only for registered users, so the Settings,
            // Privacy and Terms actions can cast userInfo to Registered without throwing.
            if (viewState.userInfo is ProfileUserState.Registered) {
                // A tap opens the confirmation sheet and calls onSettings through
                // MyProfileContentSettingsAction.
                SecondaryButton(
                    localizedString(R.string.profile_logout),
                    Modifier
                        .padding(horizontal = 20.dp)
                        .testTag("profileLogoutButton"),
                    onClick = {
                        isLogoutSheetVisible = true
                        scope.launch { MyProfileContentSettingsAction(viewState).invoke(this) }
                    },
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Confirming sets isLogoutButtonEnabled to false and calls onPrivacy. Cancelling
                // hides the sheet and calls onTerms.
                LogoutSection(
                    enabled = isLogoutSheetVisible,
                    onLogout = {
                        isLogoutButtonEnabled = false
                        scope.launch { MyProfileContentPrivacyAction(viewState).invoke(this) }
                    },
                    onCancel = {
                        isLogoutSheetVisible = false
                        scope.launch { MyProfileContentTermsAction(viewState).invoke(this) }
                    },
                    visible = isLogoutButtonEnabled,
                )
            }
        }
    }
    // onBack launches MyProfileContentSectionAction on the content scope, which ends in
    // viewState.onBack.
    val onBack = rememberCallback { scope.launch { MyProfileContentSectionAction(viewState).invoke(this) } }
    // A separate remembered scope carries the throttled back press, which then launches onBack on
    // the content scope.
    val backScope = rememberCoroutineScope()
    // Throttle the back press to prevent duplicates.
    var lastBackTimestamp by remember { mutableStateOf<Long?>(null) }
    // Because enabled is always true, this handler takes every system back press while the content
    // is composed.
    BackHandler(enabled = true) {
        val last = lastBackTimestamp
        val now = SystemClock.uptimeMillis()
        // This uses the same one-second window as the avatar. Presses at 3000 and 3900 ms count as
        // one, and a press at 4200 ms fires again because 1200 is over 1000.
        if (last == null || now - last > 1000L) {
            lastBackTimestamp = now
            backScope.launch { onBack() }
        }
    }
}

/**
 * Renders only when the WelreRioViewStateMapper is Loaded. This scope runs the loads that each
 * resume triggers.
 */
@Composable
public fun MyProfileScreen(viewState: WelreRioViewStateMapper, source: ProfileDetailsSource) {
    val scope: CoroutineScope = rememberCoroutineScope()
    if (viewState is ProfileViewStateLoaded) {
        // Keyed on Unit, the effect runs once each time the Loaded branch enters composition and
        // sends the source to onScreenShown; a newer state object does not restart it.
        LaunchedEffect(key1 = Unit) {
            viewState.onScreenShown.action(source)
        }
        // Every resume, the first one included, triggers onLoad; other lifecycle events are ignored.
        OnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                scope.launch { MyProfileScreenLoadAction(viewState).invoke(this) }
            }
        }
        MyProfileContent(viewState = viewState)
    }
}
