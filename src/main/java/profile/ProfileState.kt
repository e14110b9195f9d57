package profile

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
