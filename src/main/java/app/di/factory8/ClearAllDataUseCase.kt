package app.di.factory8

import repository.HealthDataRepository

/**
 * Stops receiving a distance workout's activity metrics when the workout ends (the workout
 * middlewares' stopReceivingActivityMetricsUseCase). The health data repository keeps no
 * subscription of its own, so there is nothing left to stop here.
 */
class ClearAllDataUseCase(private val repository: HealthDataRepository) {

    operator fun invoke() {
    }

    fun stop() = invoke()
}
