package actions

import redux.ReduxAction

/** The language screen's back button was clicked (ChangeLanguageViewStateMapper dispatches it). */
data object ChangeLanguageBackClicked : ReduxAction
