/*
 * Bundles Health Connect permissions, fitness tracker points and on-device tracker support into
 * one step-source config.
 */
package health.sync.model

data class StepDataSourcesConfig(
    val healthConnectConfig: HealthConnectSourceConfig,
    val fitnessTrackerConfig: FitnessTrackerConfig,
    val onDeviceTrackerSupported: Boolean,
) {
    /**
     * Prints the on-device flag nested as OnDeviceTrackerConfig(isSupported=...), though only a
     * Boolean is stored.
     */
    override fun toString(): String {
        return "StepDataSourcesConfig(" +
            "healthConnectConfig=$healthConnectConfig, " +
            "fitnessTrackerConfig=$fitnessTrackerConfig, " +
            "onDeviceTrackerConfig=OnDeviceTrackerConfig(isSupported=$onDeviceTrackerSupported)" +
            ")"
    }
}
