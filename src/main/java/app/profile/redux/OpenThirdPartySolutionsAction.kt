/*
 * Singleton Redux action that ProfileEffects sends to EltaLioHandler under the CANCEL_PREVIOUS
 * execution policy.
 */
package app.profile.redux

import redux.ReduxAction

internal object OpenThirdPartySolutionsAction : ReduxAction {
    override fun equals(other: Any?) = other is OpenThirdPartySolutionsAction

    override fun hashCode() = 2057111719

    override fun toString() = "OpenThirdPartySolutions"
}
