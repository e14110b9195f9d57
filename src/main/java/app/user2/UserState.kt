/*
 * Wraps the current UserIdentity and serializes it as a nested JSON object under the key current.
 */
package app.user2

import org.json.JSONObject

class UserState (
    val current: UserIdentity
) {
    fun toJSONObject(): JSONObject =
            JSONObject().put("current", current.toJSONObject())

}
