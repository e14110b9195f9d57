/*
 * Fans one purchase out to several analytics back ends in a fixed order. First comes an optional
 * age-gated Facebook and AppsFlyer pair, then a Facebook purchase and StartTrial event, the local
 * PurchaseLogger record, the AppsFlyer purchase, the Firebase event, and finally analytics.track
 * with the unchanged base event. The calls run one after another on the caller's thread, so an
 * exception from any SDK call skips every later step, including the final track.
 */
package app.analytics8

import android.app.Application
import androidx.core.os.bundleOf
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import logging.Logger
import sdk.management.firebase.AnalyticsManager

class PurchaseTracker(
    private val analytics: AnalyticsTracker,
    private val application: Application,
    private val appsFlyerLib: AppsFlyerLib,
    private val facebookLogger: AppEventsLogger,
    private val firebaseAnalyticsManager: AnalyticsManager
) : EventSink<PurchaseParamsExtra> {

    override fun onEvent(purchaseParamsExtras: PurchaseParamsExtra) {
        val baseEvent = purchaseParamsExtras.baseEvent
        val age = purchaseParamsExtras.userAge

        // Users aged 30 and over additionally get an optimized checkout event
        if (age >= 30) {
            val eventName = "fb_mobile_initiated_checkout"
            Logger.log("Log optimized purchase to Facebook: $eventName")
            facebookLogger.logEvent(eventName, null)

            val afParams = mapOf(
                "af_revenue" to purchaseParamsExtras.purchaseValueToSum.toString(),
                "af_currency" to "USD",
            )
            // Unlike the main AppsFlyer step, this copy goes through withSaleConfirmationParams
            // and is sent under a fixed event name rather than the base event's name.
            val modifiedEvent = baseEvent.withSaleConfirmationParams(afParams)

            Logger.log("Log optimized purchase to AppsFlyer: ${modifiedEvent.toDebugString()}")
            // Adding the category pair last means it replaces any category key already in params.
            appsFlyerLib.logEvent(
                application,
                "sale_confirmation_success_age_device",
                modifiedEvent.params + ("category" to modifiedEvent.category),
            )
        }

        purchaseParamsExtras.run {
            val country = regionSettings.countryCode
            // Currency is always USD; the country code only reaches the log line and
            // PurchaseLogger.
            val fbCurrency = Currency.getInstance("USD")

            val fbParams = bundleOf(
                "product_id" to purchaseId,
                "fb_currency" to fbCurrency.currencyCode,
            )
            Logger.log(
                "Log Facebook purchase for country code %s: %s %s %s %s".format(
                country,
                purchaseValueToSum.toString(),
                startTrialValueToSum.toString(),
                fbCurrency.currencyCode,
                purchaseId,
            ))

            // BigDecimal.valueOf goes through Double.toString, so 9.99 becomes exactly 9.99 rather
            // than its binary expansion.
            val value = BigDecimal.valueOf(purchaseValueToSum)
            facebookLogger.logPurchase(
                value,
                fbCurrency,
                fbParams
            )
            facebookLogger.logEvent(
                "StartTrial",
                startTrialValueToSum,
                fbParams
            )

            PurchaseLogger.logPurchase(
                productId = purchaseId,
                purchaseValueToSum = purchaseValueToSum,
                startTrialValueToSum = startTrialValueToSum,
                countryCode = country,
                currencyCode = fbCurrency.currencyCode,
            )
        }

        val purchaseValue = purchaseParamsExtras.purchaseValueToSum
        val promoCode = purchaseParamsExtras.promocode
        baseEvent.run {
            var afParams = mapOf(
                "af_revenue" to purchaseValue.toString(),
                "af_currency" to "USD",
            )
            // The coupon key is added only when a promo code exists, so purchases without one send
            // just revenue and currency.
            if (promoCode != null) {
                afParams = afParams + mapOf(
                    "af_coupon_code" to promoCode
                )
            }
            val modifiedEvent = withParams(afParams)

            Logger.log("Log AppsFlyer purchase: ${modifiedEvent.toDebugString()}")
            appsFlyerLib.logEvent(
                application,
                modifiedEvent.name,
                modifiedEvent.params + ("category" to modifiedEvent.category),
            )
        }

        val purchaseValueFirebase = purchaseParamsExtras.purchaseValueToSum
        baseEvent.run {
            // The linked map keeps insertion order. Its value is the raw Double rather than the
            // string sent to AppsFlyer, and these keys override same-named ones from params.
            val tempParams = params + linkedMapOf(
                "category" to category,
                "value" to purchaseValueFirebase,
                "currency" to "USD",
            )

            Logger.log("Log Firebase purchase: [eventName: $name, params: $tempParams]")
            firebaseAnalyticsManager.logEvent(name, tempParams)
        }

        analytics.track(purchaseParamsExtras.baseEvent, null)
    }
}
