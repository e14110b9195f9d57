package actions

/**
 * The language screen's settings button (ChangeLanguageViewStateMapper dispatches it): the profile's
 * OpenPerAppLanguageSettingsAction under the name the mapper gives it (ProfileEffects opens the app's language settings).
 */
typealias ChangeLanguageSettingsClicked = app.profile.redux.OpenPerAppLanguageSettingsAction
