/*
 * Holds a user's two ids and writes them to a JSON object with keys named after the fields.
 */
package app.user2

import org.json.JSONObject

class UserIdentity (
    val onesignalId: String,
    val externalId: String
) {

    fun toJSONObject(): JSONObject =
            JSONObject()
                    .put("onesignalId", onesignalId)
                    .put("externalId", externalId)

}
