/*
 * Holds the first and last activation times, either of which may be null.
 */
package device.data

data class ActivationData(
    val firstActivationTime: Long?,
    val lastActivationTime: Long?,
)
