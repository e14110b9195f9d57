package com.jalvivo.obvibex.domaincalories.interactor

import io.reactivex.Completable

/**
 * Sends all calorie tracker entries that are not synced yet; completes when they are sent.
 */
interface SyncAllUnsyncedCalorieTrackerEntriesUseCase {

    operator fun invoke(): Completable
}
