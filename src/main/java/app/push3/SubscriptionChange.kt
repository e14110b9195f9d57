/*
 * Pairs the before and after snapshots of a subscription. toJSONObject nests each state's JSON
 * under previous and current.
 */
package app.push3

import org.json.JSONObject

class SubscriptionChange(
    val previous: PushSubscriptionState,
    val current: PushSubscriptionState
) {
    fun toJSONObject(): JSONObject =
        JSONObject()
            .put("previous", previous.toJSONObject())
            .put("current", current.toJSONObject())
}
