package app.profile.myprofile

import actions.ActionFlow
import app.user.mapping.Avatar
import com.jalvivo.obvibex.common.sources.ProfileDetailsSource
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import com.jalvivo.obvibex.usercommon.models.Gender
import util.mapentries.MutableOptionList

/**
 * Either nothing is loaded yet (Empty) or the screen has everything it needs (Loaded). A `when`
 * over it must handle both.
 */
sealed interface ProfileState {

    data object Empty : ProfileState

    /**
     * Each user action is an ActionFlow of a suspend lambda, so handlers run in a coroutine.
     * Equality of this data class depends on these flows as well as on the displayed values.
     */
    data class Loaded constructor(
        val viewed: ActionFlow<suspend (ProfileDetailsSource) -> Unit>,
        val onResumed: ActionFlow<suspend () -> Unit>,
        val userInfo: UserInfo,
        val generalSectionItems: MutableOptionList<ProfileSectionItem>,
        val personalDetailsSectionItems: MutableOptionList<ProfileSectionItem>,
        val trackCycleSwitchItem: TrackCycleSwitchItem?,
        val healthDataSectionItems: MutableOptionList<ProfileSectionItem>,
        val legalSectionItems: MutableOptionList<ProfileSectionItem>,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val userAvatar: Avatar,
        val avatarUploadingStatus: ProfilePhotoState.UploadState,
        val onSectionClick: ActionFlow<suspend (ProfileSection) -> Unit>,
        val onTrackCycleSwitchChanged: ActionFlow<suspend (TrackCycleSwitchChangedPayload) -> Unit>,
        val gender: Gender,
    ) : ProfileState {
        companion object {
            /**
             * A loaded state in the form ProfileStateBuilder builds it: its section lists and track-cycle switch, the
             * avatar, its upload and the gender go to the members of the same job; a tapped section and the switch
             * through its flows. The builder gives no viewed, resumed or back flows, and its menu, photo cancel and
             * delete flows have no member here: MyProfileViewStateMapper sets the screen's own flows on the result.
             */
            operator fun invoke(
                menuActionFlow: ActionFlow<suspend (MenuAction) -> Unit>,
                profileSectionActionFlow: ActionFlow<suspend (ProfileSection) -> Unit>,
                userInfo: UserInfo,
                profileSectionItems: List<ProfileSectionItem>,
                profileSections: List<ProfileSectionItem>,
                trackCycle: TrackCycleSwitchItem?,
                healthDataItems: List<ProfileSectionItem>,
                privacyItems: List<ProfileSectionItem>,
                isEnabledActionFlow: ActionFlow<suspend (Boolean) -> Unit>,
                profilePhoto: Avatar,
                profilePhotoUploadState: ProfilePhotoState.UploadState,
                cancelPhotoUploadActionFlow: ActionFlow<suspend () -> Unit>,
                deleteProfilePhotoActionFlow: ActionFlow<suspend () -> Unit>,
                genderType: Gender,
            ) = Loaded(
                viewed = ActionFlow(null) { _: ProfileDetailsSource -> },
                onResumed = ActionFlow(null) {},
                userInfo = userInfo,
                generalSectionItems = profileSectionItems,
                personalDetailsSectionItems = profileSections,
                trackCycleSwitchItem = trackCycle,
                healthDataSectionItems = healthDataItems,
                legalSectionItems = privacyItems,
                backClicked = ActionFlow(null) {},
                userAvatar = profilePhoto,
                avatarUploadingStatus = profilePhotoUploadState,
                onSectionClick = profileSectionActionFlow,
                onTrackCycleSwitchChanged = ActionFlow(null) { payload: TrackCycleSwitchChangedPayload -> isEnabledActionFlow.action(payload.newValue) },
                gender = genderType,
            )
        }
    }

    /**
     * Carries the new switch value together with whether an info dialog should be shown for that
     * change.
     */
    data class TrackCycleSwitchChangedPayload(
        val newValue: Boolean,
        val isInfoDialogNeeded: Boolean,
    )

    data class ProfileSectionItem(
        val profileSection: ProfileSection,
        val title: String,
        val value: String?,
        val inlineIconResId: Int?,
    ) {
        companion object {
            /**
             * An item in the form ProfileStateBuilder builds it: its [section], [title], shown [value] (none by default)
             * and the icon beside the title ([drawableRes], none by default).
             */
            operator fun invoke(section: ProfileSection, title: String, value: String? = null, drawableRes: Int? = null) =
                ProfileSectionItem(profileSection = section, title = title, value = value, inlineIconResId = drawableRes)
        }
    }

    data class TrackCycleSwitchItem(
        val title: String,
        val switchState: Boolean,
    ) {
        companion object {
            /** The switch in the form ProfileStateBuilder builds it ([isChecked] is its state). */
            operator fun invoke(title: String, isChecked: Boolean) = TrackCycleSwitchItem(title = title, switchState = isChecked)
        }
    }

    /**
     * The members shared by both kinds of user let avatar changes be handled without checking
     * which kind it is.
     */
    sealed interface UserInfo {

        val fullName: String
        val changeAvatarClicked: ActionFlow<suspend () -> Unit>
        val avatarSourceSelected: ActionFlow<suspend (ProfilePhotoState.PhotoSourceType) -> Unit>

        data class Registered constructor(
            override val fullName: String,
            override val changeAvatarClicked: ActionFlow<suspend () -> Unit>,
            override val avatarSourceSelected: ActionFlow<suspend (ProfilePhotoState.PhotoSourceType) -> Unit>,
            val email: String,
            val logOutClicked: ActionFlow<suspend () -> Unit>,
            val logOutConfirmed: ActionFlow<suspend () -> Unit>,
            val logOutCancelled: ActionFlow<suspend () -> Unit>,
        ) : UserInfo {
            companion object {
                /**
                 * A registered user in the form ProfileStateBuilder builds it: the photo flow is the avatar tap; the
                 * builder's log-out and account flows report analytics only, so the log-out members do nothing here
                 * (MyProfileViewStateMapper keeps its own user info).
                 */
                operator fun invoke(
                    name: String,
                    email: String,
                    logout: ActionFlow<suspend () -> Unit>,
                    updateAccount: ActionFlow<suspend () -> Unit>,
                    updateProfilePhotoActionFlow: ActionFlow<suspend () -> Unit>,
                    openSettings: ActionFlow<suspend () -> Unit>,
                    openNotifications: ActionFlow<suspend () -> Unit>,
                ) = Registered(name, updateProfilePhotoActionFlow, ActionFlow(null) { _: ProfilePhotoState.PhotoSourceType -> },
                    email, logout, ActionFlow(null) {}, ActionFlow(null) {})
            }
        }

        /**
         * Has no email or log-out actions. Sign-in and sign-up take their place.
         */
        data class Anonymous constructor(
            override val fullName: String,
            override val changeAvatarClicked: ActionFlow<suspend () -> Unit>,
            override val avatarSourceSelected: ActionFlow<suspend (ProfilePhotoState.PhotoSourceType) -> Unit>,
            val signIn: ActionFlow<suspend () -> Unit>,
            val signUp: ActionFlow<suspend () -> Unit>,
        ) : UserInfo {
            companion object {
                /**
                 * An anonymous user in the form ProfileStateBuilder builds it: the photo flow is the avatar tap, sign-in
                 * the menu's login entry; sign-up has no flow there (MyProfileViewStateMapper keeps its own user info).
                 */
                operator fun invoke(
                    name: String,
                    menuActionFlow: ActionFlow<suspend (MenuAction) -> Unit>,
                    updateProfilePhotoActionFlow: ActionFlow<suspend () -> Unit>,
                    openSettings: ActionFlow<suspend () -> Unit>,
                    openNotifications: ActionFlow<suspend () -> Unit>,
                ) = Anonymous(name, updateProfilePhotoActionFlow, ActionFlow(null) { _: ProfilePhotoState.PhotoSourceType -> },
                    ActionFlow(null) { menuActionFlow.action(MenuAction.OpenLogin) }, ActionFlow(null) {})
            }
        }
    }
}
