/*
 * Carries two string ids, id and healthConnectId, which are compared by value.
 */
package healthdata.request

data class UpdateLocalDataRequest(
    val id: String,
    val healthConnectId: String
)
