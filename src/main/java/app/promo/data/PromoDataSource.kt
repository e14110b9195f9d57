package app.promo.data

import debugpanel.workerinterval.WorkerIntervalOverriderData

/**
 * The worker interval overrides, stored by worker tag. The three updates return untyped, nullable
 * results; toBanner reads every stored interval.
 */
interface PromoDataSource {
    suspend fun fetchBanner(id: String): Any?
    suspend fun fetchBannerForLocale(locale: String): Any?
    suspend fun fetchBannerForRange(id: String, start: Long, end: Long): Any?
    suspend fun toBanner(): Map<String, WorkerIntervalOverriderData>
}
