package actions

import redux.ReduxAction

/** The language screen's settings button was clicked (ChangeLanguageViewStateMapper dispatches it). */
data object ChangeLanguageSettingsClicked : ReduxAction
