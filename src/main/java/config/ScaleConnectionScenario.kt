/*
 * Four singleton cases for the outcome of a scale connection attempt.
 */
package config

sealed interface ScaleConnectionScenario {
    data object SuccessfulConnection : ScaleConnectionScenario
    data object FailToConnect : ScaleConnectionScenario
    data object SearchCancelled : ScaleConnectionScenario
    data object DeviceNotFound : ScaleConnectionScenario
}
