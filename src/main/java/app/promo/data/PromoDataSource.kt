package app.promo.data

import java.io.Serializable

/**
 * Results are untyped and nullable, so callers must cast them and handle null.
 */
interface PromoDataSource {
    suspend fun fetchBanner(id: String): Any?
    suspend fun fetchBannerForLocale(locale: String): Any?
    suspend fun fetchBannerForRange(id: String, start: Long, end: Long): Any?
    suspend fun toBanner(): Serializable?
}
