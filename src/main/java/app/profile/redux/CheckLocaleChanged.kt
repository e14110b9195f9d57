/*
 * Payload-free Redux action; ProfileLocaleEffect answers it by pushing a locale to setLocale.
 */
package app.profile.redux

import redux.ReduxAction

data object CheckLocaleChanged : ReduxAction {
    override fun toString(): String = "CheckLocaleChanged"
}
