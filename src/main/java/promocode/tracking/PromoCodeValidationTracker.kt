package promocode.tracking

import app.analytics8.AnalyticsTracker

/**
 * Has no body; it only exposes the tracker and the error-reason mapper.
 */
class PromoCodeValidationTracker(
    val analytics: AnalyticsTracker,
    val promoCodeValidationErrorReasonMapper: PromoCodeValidationErrorReasonMapper,
)
