package userprofile

/** Written from its one reader alone (AppState.profile, handed to DataSyncInteractor.sync): the user's profile, no members read. */
class UserProfile
