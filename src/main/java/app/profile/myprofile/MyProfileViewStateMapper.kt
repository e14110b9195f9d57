package app.profile.myprofile

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.sdk.SdkVersionProvider
import app.user.mapping.Avatar
import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState
import profilesync.LoadState
import user.UserAccount

/**
 * The profile screen's mapper (what MyProfileViewModelFactory's mapper provider gives): the app state to the screen's
 * ProfileState. Empty until the user is loaded; then the user's name, e-mail (an identified account) or log-in and
 * sign-up (an anonymous one), the avatar and its upload, the gender, and the screen's actions, each the first commit's
 * lambda of that job (BuildUserInfo*, PhotoSourceUpdateLambda*, the ProfileDependencies lambdas). The section rows and
 * the track-cycle switch come from ProfileStateBuilder (buildProfileState).
 */
class MyProfileViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    localizedStrings: LocalizedStrings,
) {
    private val dependencies = ProfileDependencies(
        actionDispatcher,
        localizedStrings,
        SdkVersionProvider(),
        healthconnect.banner.HealthConnectBannerTypeProvider(),
    )

    fun mapToViewState(state: GlobalState): MyProfileViewState {
        val userState = state.userState
        val loaded = userState.userPropertiesState as? LoadState.Loaded ?: return ProfileState.Empty
        val user = loaded.user
        val rows = dependencies.buildProfileState(state) as? ProfileState.Loaded
        val userInfo = when (val account = user.account) {
            is UserAccount.IdentifiedAccount -> ProfileState.UserInfo.Registered(
                fullName = user.fullName,
                changeAvatarClicked = ActionFlow(action = BuildUserInfo6Lambda(this)::invoke),
                avatarSourceSelected = ActionFlow(action = PhotoSourceUpdateLambda7(this)::invoke),
                email = account.email,
                logOutClicked = ActionFlow(action = BuildUserInfo5Lambda(this)::invoke),
                logOutConfirmed = ActionFlow(action = BuildUserInfo8Lambda(this)::invoke),
                logOutCancelled = ActionFlow(action = BuildUserInfo9Lambda(this)::invoke),
            )
            else -> ProfileState.UserInfo.Anonymous(
                fullName = user.fullName,
                changeAvatarClicked = ActionFlow(action = BuildUserInfo3Lambda(this)::invoke),
                avatarSourceSelected = ActionFlow(action = PhotoSourceUpdateLambda4(this)::invoke),
                signIn = ActionFlow(action = BuildUserInfo1Lambda(this)::invoke),
                signUp = ActionFlow(action = BuildUserInfo2Lambda(this)::invoke),
            )
        }
        return ProfileState.Loaded(
            viewed = ActionFlow(action = ProfileOpenSourceLambda(dependencies)::invoke),
            onResumed = ActionFlow(action = ProfileClosedLambda(dependencies)::invoke),
            userInfo = userInfo,
            generalSectionItems = rows?.generalSectionItems.orEmpty(),
            personalDetailsSectionItems = rows?.personalDetailsSectionItems.orEmpty(),
            trackCycleSwitchItem = rows?.trackCycleSwitchItem,
            healthDataSectionItems = rows?.healthDataSectionItems.orEmpty(),
            legalSectionItems = rows?.legalSectionItems.orEmpty(),
            backClicked = ActionFlow(action = MapToViewStateLoadingLambda(dependencies)::invoke),
            userAvatar = Avatar.AvatarResolverFactory.fromUser(user),
            avatarUploadingStatus = (userState.profilePhotoState as? ProfilePhotoState.Content)?.uploadState
                ?: ProfilePhotoState.UploadState.Initial,
            onSectionClick = ActionFlow(action = ProfileSectionLambda(dependencies)::invoke),
            onTrackCycleSwitchChanged = ActionFlow(action = ProfileDataLambda(dependencies)::invoke),
            gender = user.gender,
        )
    }
}
