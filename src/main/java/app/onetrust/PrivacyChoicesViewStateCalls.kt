package app.onetrust


/*
 * The privacy choices screen's calls on its view state (written from its callers, PrivacyChoicesKt.kt):
 * each runs the view state's callback of that meaning.
 */

suspend fun PrivacyChoicesViewState.LoggedUser.onScreenShown() = viewed.action()

suspend fun PrivacyChoicesViewState.LoggedUser.onOptOutClicked() = optOut.action()

suspend fun PrivacyChoicesViewState.NonLoggedUser.onScreenShown() = viewed.action()

/** Opts back in when opted out, else opts out. */
suspend fun PrivacyChoicesViewState.NonLoggedUser.onOptOutToggleClicked() =
    if (isUserOptedOut) optIn.action() else optOut.action()

suspend fun PrivacyChoicesViewState.NonLoggedUser.onLogInClicked() = logIn.action()

/** [link] is the key LinkifiedText was given: "e_privacy_settings" opens those settings; any other the privacy policy. */
suspend fun PrivacyChoicesViewState.NonLoggedUser.onLinkClicked(link: String) =
    if (link == "e_privacy_settings") ePrivacySettingsClicked.action() else privacyPolicyClicked.action()
