package profilesync

/**
 * The user as the onboarding's network check reads it: the loaded user properties and their sync
 * status.
 */
data class UserFeatureState(
    val user: LoadState,
    val syncStatus: ProfileSyncStatus?,
)

/** An identified account: user properties loaded for a user who is authorized. */
fun UserState.isAuthorized(): Boolean =
    (userPropertiesState as? LoadState.Loaded)?.user?.isAuthorized == true
