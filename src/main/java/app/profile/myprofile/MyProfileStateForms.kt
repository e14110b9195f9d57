package app.profile.myprofile

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState

/*
 * The names the profile screen and its compiled-form actions give ProfileState's members (written from those readers;
 * each is the member of the same job): back (backClicked), shown once (viewed), resumed on each resume
 * (onResumed), the avatar (userAvatar), the user's name (fullName), the avatar tap and the photo source pick, and the
 * registered user's log-out tap, confirm and cancel (the logout button, the sheet's log out and cancel).
 */
val ProfileState.Loaded.onBack: ActionFlow<suspend () -> Unit> get() = backClicked
val ProfileState.Loaded.onScreenShown get() = viewed
val ProfileState.Loaded.onLoad: ActionFlow<suspend () -> Unit> get() = onResumed
val ProfileState.Loaded.avatar get() = userAvatar
val ProfileState.UserInfo.name: String get() = fullName
fun ProfileState.UserInfo.avatarClick(): ActionFlow<suspend () -> Unit> = changeAvatarClicked
fun ProfileState.UserInfo.avatarSource(): ActionFlow<suspend (ProfilePhotoState.PhotoSourceType) -> Unit> = avatarSourceSelected
val ProfileState.UserInfo.Registered.onSettings: ActionFlow<suspend () -> Unit> get() = logOutClicked
val ProfileState.UserInfo.Registered.onPrivacy: ActionFlow<suspend () -> Unit> get() = logOutConfirmed
val ProfileState.UserInfo.Registered.onTerms: ActionFlow<suspend () -> Unit> get() = logOutCancelled

/** The track-cycle switch's payload under the name ProfileDataLambda gives it. */
typealias TrackCycleSwitchChangedPayload = ProfileState.TrackCycleSwitchChangedPayload

/** Opens the tapped row's section (the rows' call form of [ProfileState.Loaded.onSectionClick]). */
suspend fun ProfileState.Loaded.onItemClick(item: ProfileState.ProfileSectionItem) = onSectionClick.action(item.profileSection)
