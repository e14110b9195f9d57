package usecases

import io.reactivex.Completable

/**
 * Sends the calorie tracker history entries (dishes) that are not synced yet.
 */
interface CalorieTrackerHistorySyncUseCase {

    fun syncHistoryUnsyncedDishes(): Completable
}
