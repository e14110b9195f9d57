package profile

import profilesync.LoadState

/**
 * The user's profile as the global store holds it: Initial until a profile is loaded.
 */
sealed class ProfileState {
    data object Initial : ProfileState()

    data class Loaded(val profile: Profile) : ProfileState()
}

/**
 * The loaded profile; isEligible tells whether the profile may use the Health Connect sync.
 */
data class Profile(val isEligible: Boolean)

/**
 * GlobalState.profileState: the profile load state.
 */
data class GlobalProfileState(val state: ProfileState = ProfileState.Initial)

/**
 * GlobalState.profileState from the user's load state (GlobalState.userState.userPropertiesState): Loaded once the user is
 * loaded, eligible once the user has passed onboarding; Initial while no user is loaded.
 */
object ProfileStateReducer {
    operator fun invoke(userPropertiesState: LoadState): GlobalProfileState = GlobalProfileState(
        (userPropertiesState as? LoadState.Loaded)?.let { ProfileState.Loaded(Profile(isEligible = it.user.isOnboardingPassed)) }
            ?: ProfileState.Initial,
    )
}
