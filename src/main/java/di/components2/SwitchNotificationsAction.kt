/*
 * Action asking for notifications to be turned on or off; equality and hash depend only on the
 * enabled flag, so any two actions with the same flag are equal.
 */
package di.components2

import redux.ReduxAction

class SwitchNotificationsAction(
    val enabled: Boolean
) : ReduxAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchNotificationsAction) return false

        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        return enabled.hashCode()
    }

    override fun toString(): String {
        return "SwitchNotifications(enabled=$enabled)"
    }
}
