package app.profile.myprofile

/**
 * The profile screen's view state, under the names its readers give it: MyProfileViewModel maps the app state to a
 * MyProfileViewState, MyProfileScreen draws a WelreRioViewStateMapper. Both are the first commit's ProfileState
 * (Empty until the user is loaded; Loaded with the user info, the section items, the avatar and the screen's actions).
 */
typealias MyProfileViewState = ProfileState

/** MyProfileScreen's name for [ProfileState]. */
typealias WelreRioViewStateMapper = ProfileState
