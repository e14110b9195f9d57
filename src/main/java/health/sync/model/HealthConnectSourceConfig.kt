/*
 * Records whether reading steps and writing steps are each permitted.
 */
package health.sync.model

data class HealthConnectSourceConfig(
    val isStepsReadAllowed: Boolean,
    val isStepsWriteAllowed: Boolean,
) {
}
