package com.jalvivo.obvibex.domain.core.utils.cache

import io.reactivex.Single

/**
 * Removes the app's stored data; removeDatabase answers whether the named database was removed.
 */
interface AppDataManager {

    fun removeDatabase(databaseName: String): Single<Boolean>
}
