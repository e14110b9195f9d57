/*
 * Singleton Redux action; ProfileEffects handles it inline by calling openWeightPicker on the
 * profile handler.
 */
package app.profile.redux

import redux.ReduxAction

object OpenPerAppLanguageSettingsAction : ReduxAction {
    override fun equals(other: Any?): Boolean = other is OpenPerAppLanguageSettingsAction

    override fun hashCode(): Int = -1692529037

    override fun toString(): String = "OpenPerAppLanguageSettings"
}
