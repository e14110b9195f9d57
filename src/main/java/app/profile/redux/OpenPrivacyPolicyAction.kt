/*
 * Singleton action; ProfileEffects opens consents only when user properties are loaded.
 */
package app.profile.redux

import redux.ReduxAction

internal object OpenPrivacyPolicyAction : ReduxAction {
    override fun equals(other: Any?) = other is OpenPrivacyPolicyAction

    override fun hashCode() = -754354842

    override fun toString() = "OpenPrivacyPolicy"
}
