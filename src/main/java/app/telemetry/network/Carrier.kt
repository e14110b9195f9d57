/*
 * Immutable value for a mobile carrier, in which every field but id may be null.
 */
package app.telemetry.network

data class Carrier(
    val id: Int,
    val name: String?,
    val mobileCountryCode: String?,
    val mobileNetworkCode: String?,
    val isoCountryCode: String?,
)
