/*
 * A read-only snapshot of a subscription's id, token and opt-in flag. toJSONObject turns it into a
 * JSON object under those three keys.
 */
package app.push3

import org.json.JSONObject

class PushSubscriptionState(
    val id: String,
    val token: String,
    val optedIn: Boolean
) {
    fun toJSONObject(): JSONObject =
        JSONObject()
            .put("id", id)
            .put("token", token)
            .put("optedIn", optedIn)
}
