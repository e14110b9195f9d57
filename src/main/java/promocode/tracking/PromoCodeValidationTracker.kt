package promocode.tracking

import analytics.AnalyticsEvent
import app.analytics8.AnalyticsTracker

/**
 * Tracks the promo code steps: opening the entry, viewing it, submitting a code and a code that
 * failed validation. Each step's event comes from the screen it happened on.
 */
class PromoCodeValidationTracker(private val analytics: AnalyticsTracker) {

    fun userClickLoadPromocode(event: AnalyticsEvent) = analytics.track(event)

    fun screenViewEnterPromocode(origin: AnalyticsEvent) = analytics.track(origin)

    fun userClickValidationPromocode(event: AnalyticsEvent) = analytics.track(event)

    fun userFailEnterPromocode(event: AnalyticsEvent) = analytics.track(event)
}
