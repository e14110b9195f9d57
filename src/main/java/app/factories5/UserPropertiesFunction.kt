/*
 * A function selected by id: with id 0 it maps a GlobalState to whether the user status is
 * Available, and with any other id it casts the input to Boolean and returns Unit.
 */
package app.factories5

import app.chat.factory.GlobalState
import user.UserStatus

class UserPropertiesFunction(
    private val id: Int,
) : Function1<Any, Any> {
    override fun invoke(
        p0: Any,
    ): Any {
        return when (id) {
            0 -> {
                val state = p0 as GlobalState
                state.userState.userStatus is UserStatus.Available
            }
            else -> {
                p0 as Boolean
                Unit
            }
        }
    }
}
