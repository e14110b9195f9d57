/*
 * The private constructor leaves the companion's instance as the only one.
 */
package com.jalvivo.obvibex.networkcore.token

internal class UserNoLongerAuthorizedException private constructor() : Throwable() {
    companion object {
        val instance = UserNoLongerAuthorizedException()
    }
}
