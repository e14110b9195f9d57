/*
 * Action carrying a newly received push token; equality and hash depend on the token alone, so two
 * instances holding equal tokens compare equal.
 */
package di.components2

import redux.ReduxAction

class PushTokenReceived(
    val pushToken: PushToken
) : ReduxAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is PushTokenReceived && pushToken == other.pushToken) return true
        return false
    }

    override fun hashCode(): Int {
        return pushToken.hashCode()
    }

    override fun toString(): String {
        return "NewTokenReceived(pushToken=${pushToken.toString()})"
    }
}
