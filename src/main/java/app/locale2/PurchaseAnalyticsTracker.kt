/*
 * Converts purchase-flow moments into analytics events. Each track method switches on a
 * PurchaseSource to pick an event class from one of several packages. It fills that class with a
 * sale-type string from getSaleType, the sku id, and either the caller's promo code or NULL_VALUE,
 * then passes the event to AnalyticsTracker.track. trackRevenuePurchase instead wraps its event
 * with price, region, age and promo data in PurchaseParamsExtra and hands it to the
 * purchasesLogger sink. Several sources return early and send nothing. The companion's default
 * helpers pass a null promo code, so they suit only sources that don't read one.
 */
package app.locale2

import analytics.events.BadConnectionPopupViewEvent
import analytics.events.SaleConfirmationFailEvent
import analytics.events.SaleConfirmationRefuseEvent
import analytics.events.SaleConfirmationSuccessEvent
import analytics.events.SaleDowngradeFailEvent
import analytics.events.SaleDowngradeRefuseEvent
import analytics.events.SaleDowngradeSuccessEvent
import analytics.events.SaleScreenCloseTapEvent
import analytics.events.SaleScreenSelectTapEvent
import analytics.events.SaleScreenViewEvent

import analytics.AnalyticsEvent
import app.analytics8.AnalyticsTracker
import app.analytics8.EventSink
import app.analytics8.PurchaseParamsExtra
import app.analytics8.PurchaseRegionSettings
import app.format.roundHalfUp
import app.navigation4.LaunchEvent
import app.navigation4.MealPlanRoute
import app.navigation4.NavigationEvent
import app.navigation4.OnboardingScreen
import app.purchaseflow.PurchaseSourceMapping
import billing.pricing.LocalPurchaseValues

import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.common.sources.PurchaseSource.*
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType.*

class PurchaseAnalyticsTracker(
    private val analytics: AnalyticsTracker,
    private val purchasesLogger: EventSink<PurchaseParamsExtra>,
) {

    // Sends one of the BadConnectionPopupViewEvent classes for a sku, carrying the sale type of
    // the source. Profile promo-code and challenge sources return without sending anything.
    fun trackSkuPurchase(source: PurchaseSource, skuId: String) {
        // Resolved only by the branches that use it; PROMO_CODES_PROFILE_SCREEN has no sale type
        val saleScreenSource by lazy { getSaleType(source) }
        // The when is an expression with no else branch, so every PurchaseSource entry must be
        // listed. Adding an entry to PurchaseSource stops each such when in this class from
        // compiling until the entry is handled.
        val event: AnalyticsEvent = when (source) {
            // Unlike most other methods here, UPGRADE_TO_PREMIUM_PACK uses the analytics.events
            // class with a sale type, which getSaleType gives as "for_me".
            UPGRADE_TO_PREMIUM_PACK -> BadConnectionPopupViewEvent(saleScreenSource, skuId)
            // DOWNGRADE shares this class with the launch and today sources; its sale type is
            // "subscription_downgrade".
            TODAY,
            TODAY_UPSELL,
            APP_LAUNCH_UPSELL,
            LAUNCH,
            DOWNGRADE -> BadConnectionPopupViewEvent(saleScreenSource, skuId)
            TRAININGS -> app.analytics.training.BadConnectionPopupViewEvent(saleScreenSource, skuId)
            MEAL_PLAN_DETAILS_UPSELL,
            FINISHED_MEAL_PLAN_UPSELL,
            DISH_DETAILS_UPSELL -> app.analytics.mealplan.BadConnectionPopupViewEvent(saleScreenSource, skuId)
            PROMO_CODES_FEATURE_SALE_SCREEN -> app.analytics.mealplan.BadConnectionPopupViewEvent(saleScreenSource, skuId)
            PROMO_CODES_ONBOARDING_SALE_SCREEN -> app.analytics.onboarding.BadConnectionPopupViewEvent(saleScreenSource, skuId)
            // Returning here skips both getSaleType, which would throw for this source, and the
            // track call.
            PROMO_CODES_PROFILE_SCREEN -> return
            EXPIRED,
            EXPIRED_UPSELL,
            EXPIRED_PUSH -> app.analytics.sale2.BadConnectionPopupViewEvent(saleScreenSource, skuId)
            TRAININGS_UPSELL -> app.analytics.training.BadConnectionPopupViewEvent(saleScreenSource, skuId)
            LIMITED_OFFER,
            LIMITED_OFFER_UPSELL -> app.analytics.sale.BadConnectionPopupViewEvent(saleScreenSource, skuId)
            ONBOARDING,
            ONBOARDING_UPSELL,
            QR_FLOW -> app.analytics.onboarding.BadConnectionPopupViewEvent(saleScreenSource, skuId)
            CHALLENGES_LIST,
            CHALLENGE_PREVIEW -> return
        }
        // Reached only when a branch built an event; the early returns above send nothing.
        analytics.track(event)
    }

    // Sends a confirmation-refuse event. For the three PROMO_CODES_* sources, a null promocode
    // makes requireNotNull throw IllegalArgumentException before anything is tracked; every other
    // source ignores promocode.
    fun trackPromoSkuPurchase(source: PurchaseSource, skuId: String, promocode: String?) {
        // Resolved only by the branches that use it; PROMO_CODES_PROFILE_SCREEN has no sale type
        val saleScreenSource by lazy { getSaleType(source) }
        val event: AnalyticsEvent = when (source) {
            // This variant takes only the sku id, so saleScreenSource is never read and
            // getSaleType is not called.
            UPGRADE_TO_PREMIUM_PACK -> telneto.analytics.SaleConfirmationRefuseEvent(skuId)
            TODAY,
            TODAY_UPSELL,
            APP_LAUNCH_UPSELL,
            LAUNCH -> SaleConfirmationRefuseEvent(saleScreenSource, skuId)
            // The downgrade event takes no sale type, unlike trackSkuPurchase and trackSkuOffer,
            // where DOWNGRADE shares the general class.
            DOWNGRADE -> SaleDowngradeRefuseEvent(skuId)
            TRAININGS -> app.analytics.training.SaleConfirmationRefuseEvent(saleScreenSource, skuId)

            MEAL_PLAN_DETAILS_UPSELL,
            FINISHED_MEAL_PLAN_UPSELL,
            DISH_DETAILS_UPSELL -> app.analytics.mealplan.SaleConfirmationRefuseEvent(saleScreenSource, NULL_VALUE, skuId)

            // The mealplan refuse event is passed sale type, promo code, then sku id. The same
            // package's fail event further down takes sku id before promo code, so check each
            // constructor's order when editing.
            PROMO_CODES_FEATURE_SALE_SCREEN -> app.analytics.mealplan.SaleConfirmationRefuseEvent(
                saleScreenSource,
                requireNotNull(promocode),
                skuId
            )

            PROMO_CODES_ONBOARDING_SALE_SCREEN -> app.analytics.onboarding.SaleConfirmationRefuseEvent(
                saleScreenSource,
                requireNotNull(promocode),
                skuId
            )

            // The profile variant takes no sale type, so the lazy value stays unread and
            // getSaleType's error is never hit.
            PROMO_CODES_PROFILE_SCREEN -> app.analytics.profile.SaleConfirmationRefuseEvent(
                requireNotNull(promocode),
                skuId
            )
            EXPIRED,
            EXPIRED_UPSELL,
            EXPIRED_PUSH -> app.analytics.sale2.SaleConfirmationRefuseEvent(saleScreenSource, skuId)
            TRAININGS_UPSELL -> app.analytics.training.SaleConfirmationRefuseEvent(saleScreenSource, skuId)
            LIMITED_OFFER,
            LIMITED_OFFER_UPSELL -> app.analytics.sale.SaleConfirmationRefuseEvent(saleScreenSource, skuId)
            ONBOARDING,
            ONBOARDING_UPSELL,
            QR_FLOW -> app.analytics.onboarding.SaleConfirmationRefuseEvent(
                saleScreenSource,
                NULL_VALUE,
                skuId
            )
            // Unlike the view, select and popup methods, challenge sources do send an event here.
            CHALLENGES_LIST,
            CHALLENGE_PREVIEW -> app.analytics.challenge.SaleConfirmationRefuseEvent(
                saleScreenSource,
                skuId
            )
        }
        analytics.track(event)
    }

    // Sends a confirmation-fail event. code is put into the event as text through a string
    // template, so 3 becomes "3". A null reason becomes an empty string through orEmpty. promocode
    // follows the same non-null rule as trackPromoSkuPurchase.
    fun trackSkuQuantity(
        source: PurchaseSource,
        skuId: String,
        code: Int,
        reason: String?,
        promocode: String?
    ) {
        // Resolved only by the branches that use it; PROMO_CODES_PROFILE_SCREEN has no sale type
        val saleScreenSource by lazy { getSaleType(source) }
        val event: AnalyticsEvent = when (source) {
            // Named arguments fix the order here; the other branches rely on position.
            UPGRADE_TO_PREMIUM_PACK -> telneto.analytics.SaleConfirmationFailEvent(
                code = "$code",
                reason = reason.orEmpty(),
                productId = skuId
            )
            TODAY,
            TODAY_UPSELL,
            APP_LAUNCH_UPSELL,
            LAUNCH -> SaleConfirmationFailEvent(saleScreenSource, skuId, "$code", reason.orEmpty())

            DOWNGRADE -> SaleDowngradeFailEvent(skuId, "$code", reason.orEmpty())

            TRAININGS -> app.analytics.training.SaleConfirmationFailEvent(
                saleScreenSource,
                skuId,
                "$code",
                reason.orEmpty()
            )

            // Here the promo slot comes third, after the sku id, and gets NULL_VALUE because these
            // sources carry no code.
            MEAL_PLAN_DETAILS_UPSELL,
            FINISHED_MEAL_PLAN_UPSELL,
            DISH_DETAILS_UPSELL -> app.analytics.mealplan.SaleConfirmationFailEvent(
                saleScreenSource,
                skuId,
                NULL_VALUE,
                "$code",
                reason.orEmpty()
            )

            PROMO_CODES_FEATURE_SALE_SCREEN -> app.analytics.mealplan.SaleConfirmationFailEvent(
                saleScreenSource,
                skuId,
                requireNotNull(promocode),
                "$code",
                reason.orEmpty()
            )

            PROMO_CODES_ONBOARDING_SALE_SCREEN -> app.analytics.onboarding.SaleConfirmationFailEvent(
                saleScreenSource,
                skuId,
                requireNotNull(promocode),
                "$code",
                reason.orEmpty()
            )

            PROMO_CODES_PROFILE_SCREEN -> app.analytics.profile.SaleConfirmationFailEvent(
                requireNotNull(promocode),
                skuId,
                "$code",
                reason.orEmpty()
            )

            EXPIRED,
            EXPIRED_UPSELL,
            EXPIRED_PUSH -> app.analytics.sale2.SaleConfirmationFailEvent(
                saleScreenSource,
                skuId,
                "$code",
                reason.orEmpty()
            )
            TRAININGS_UPSELL -> app.analytics.training.SaleConfirmationFailEvent(saleScreenSource, skuId, "$code", reason.orEmpty())
            LIMITED_OFFER,
            LIMITED_OFFER_UPSELL -> app.analytics.sale.SaleConfirmationFailEvent(
                saleScreenSource,
                skuId,
                "$code",
                reason.orEmpty()
            )

            ONBOARDING,
            ONBOARDING_UPSELL,
            QR_FLOW -> app.analytics.onboarding.SaleConfirmationFailEvent(
                saleScreenSource,
                skuId,
                NULL_VALUE,
                "$code",
                reason.orEmpty()
            )
            // Challenge sources are tracked here with sale type "challenge_card" or "challenge".
            CHALLENGES_LIST,
            CHALLENGE_PREVIEW -> app.analytics.challenge.SaleConfirmationFailEvent(
                saleScreenSource, skuId, "$code", reason.orEmpty()
            )
        }
        analytics.track(event)
    }

    // Builds a confirmation-success event and hands it, with the price data, to purchasesLogger
    // rather than to analytics.track. Every branch produces an event, so the sink is always called
    // unless requireNotNull throws for a promo-code source with a null promocode.
    fun trackRevenuePurchase(
        source: PurchaseSource,
        skuId: String,
        regionSettings: PurchaseRegionSettings,
        localPurchaseValues: LocalPurchaseValues,
        userAge: Int,
        promocode: String?
    ) {
        // findPrice's result is destructured into the price and the trial value. Both are looked
        // up before the source is inspected, so the lookup runs even for branches that ignore
        // them.
        val (formattedPrice, startTrialValue) = localPurchaseValues.findPrice(
            purchaseId = skuId,
            countryCode = regionSettings.countryCode,
            currentLocale = regionSettings.appLocale
        )
        // The price is divided by 0.7, rounded by roundHalfUp with 2 as its second argument and
        // then turned into text. For example, a price of 7.0 gives about 10 before rounding.
        val revenueForecast = roundHalfUp(formattedPrice.div(0.7), 2).toString()
        // Resolved only by the branches that use it; PROMO_CODES_PROFILE_SCREEN has no sale type
        val saleScreenSource by lazy { getSaleType(source) }
        val event: AnalyticsEvent = when (source) {
            // This branch and the DOWNGRADE branch send no revenueForecast; the price still
            // reaches the sink through PurchaseParamsExtra.
            UPGRADE_TO_PREMIUM_PACK -> telneto.analytics.SaleConfirmationSuccessEvent(skuId)
            TODAY,
            TODAY_UPSELL,
            APP_LAUNCH_UPSELL,
            LAUNCH -> SaleConfirmationSuccessEvent(
                saleScreenSource,
                skuId,
                revenueForecast
            )

            DOWNGRADE -> SaleDowngradeSuccessEvent(skuId)
            TRAININGS -> app.analytics.training.SaleConfirmationSuccessEvent(
                saleScreenSource,
                skuId,
                revenueForecast
            )

            MEAL_PLAN_DETAILS_UPSELL,
            FINISHED_MEAL_PLAN_UPSELL,
            DISH_DETAILS_UPSELL -> app.analytics.mealplan.SaleConfirmationSuccessEvent(
                saleScreenSource,
                NULL_VALUE,
                skuId,
                revenueForecast
            )

            PROMO_CODES_FEATURE_SALE_SCREEN -> app.analytics.mealplan.SaleConfirmationSuccessEvent(
                saleScreenSource,
                requireNotNull(promocode),
                skuId,
                revenueForecast
            )

            PROMO_CODES_ONBOARDING_SALE_SCREEN -> app.analytics.onboarding.SaleConfirmationSuccessEvent(
                saleScreenSource,
                requireNotNull(promocode),
                skuId,
                revenueForecast
            )

            PROMO_CODES_PROFILE_SCREEN -> app.analytics.profile.SaleConfirmationSuccessEvent(
                requireNotNull(promocode),
                skuId,
                revenueForecast
            )

            EXPIRED,
            EXPIRED_UPSELL,
            EXPIRED_PUSH -> app.analytics.sale2.SaleConfirmationSuccessEvent(
                saleScreenSource,
                skuId,
                revenueForecast
            )

            TRAININGS_UPSELL -> app.analytics.training.SaleConfirmationSuccessEvent(saleScreenSource, skuId, revenueForecast)
            LIMITED_OFFER,
            LIMITED_OFFER_UPSELL -> app.analytics.sale.SaleConfirmationSuccessEvent(
                saleScreenSource,
                skuId,
                revenueForecast
            )

            // This branch and the challenge branch repeat the revenueForecast expression inline,
            // so both yield the same string as revenueForecast.
            ONBOARDING,
            ONBOARDING_UPSELL,
            QR_FLOW -> app.analytics.onboarding.SaleConfirmationSuccessEvent(
                saleScreenSource,
                NULL_VALUE,
                skuId,
                roundHalfUp(formattedPrice.div(0.7), 2).toString()
            )
            CHALLENGES_LIST,
            CHALLENGE_PREVIEW -> app.analytics.challenge.SaleConfirmationSuccessEvent(
                saleScreenSource,
                skuId,
                roundHalfUp(formattedPrice.div(0.7), 2).toString()
            )
        }

        // The sink gets the built event together with the price, trial value, region, sku id, age
        // and the promocode as passed, which may be null.
        purchasesLogger.onEvent(
            PurchaseParamsExtra(
                baseEvent = event,
                purchaseValueToSum = formattedPrice,
                startTrialValueToSum = startTrialValue,
                regionSettings = regionSettings,
                purchaseId = skuId,
                userAge = userAge,
                promocode = promocode
            )
        )
    }

    // Sends a select-tap event for a sku. Promo-code sources need a non-null promocode, and
    // challenge sources send nothing.
    fun trackSkuOffer(source: PurchaseSource, skuId: String, promocode: String?) {
        // Resolved only by the branches that use it; PROMO_CODES_PROFILE_SCREEN has no sale type
        val saleScreenSource by lazy { getSaleType(source) }
        val event: AnalyticsEvent = when (source) {
            UPGRADE_TO_PREMIUM_PACK -> telneto.analytics.SaleScreenSelectTapEvent(skuId)
            TODAY,
            TODAY_UPSELL,
            APP_LAUNCH_UPSELL,
            LAUNCH,
            DOWNGRADE -> SaleScreenSelectTapEvent(saleScreenSource, skuId)
            TRAININGS -> app.analytics.training.SaleScreenSelectTapEvent(saleScreenSource, skuId)
            MEAL_PLAN_DETAILS_UPSELL,
            FINISHED_MEAL_PLAN_UPSELL,
            DISH_DETAILS_UPSELL -> app.analytics.mealplan.SaleScreenSelectTapEvent(
                saleScreenSource,
                skuId,
                NULL_VALUE
            )
            // The mealplan select event gets the promo code last, while the onboarding one below
            // gets it before the sku id.
            PROMO_CODES_FEATURE_SALE_SCREEN -> app.analytics.mealplan.SaleScreenSelectTapEvent(
                saleScreenSource,
                skuId,
                requireNotNull(promocode)
            )
            PROMO_CODES_ONBOARDING_SALE_SCREEN -> app.analytics.onboarding.SaleScreenSelectTapEvent(
                saleScreenSource,
                requireNotNull(promocode),
                skuId
            )
            PROMO_CODES_PROFILE_SCREEN -> app.analytics.profile.SaleScreenSelectTapEvent(
                requireNotNull(promocode),
                skuId
            )
            EXPIRED,
            EXPIRED_UPSELL,
            EXPIRED_PUSH -> app.analytics.sale2.SaleScreenSelectTapEvent(
                saleScreenSource,
                skuId
            )
            TRAININGS_UPSELL -> app.analytics.training.SaleScreenSelectTapEvent(saleScreenSource, skuId)
            LIMITED_OFFER,
            LIMITED_OFFER_UPSELL -> app.analytics.sale.SaleScreenSelectTapEvent(saleScreenSource, skuId)
            ONBOARDING,
            ONBOARDING_UPSELL,
            QR_FLOW -> app.analytics.onboarding.SaleScreenSelectTapEvent(
                saleScreenSource,
                NULL_VALUE,
                skuId
            )
            // Returning here also skips getSaleType, so nothing is computed or sent for challenge
            // sources.
            CHALLENGES_LIST,
            CHALLENGE_PREVIEW -> return
        }
        analytics.track(event)
    }

    // Sends a sale-screen view event. Promo-code sources need a non-null promocode, and challenge
    // sources send nothing.
    fun trackSourceOnly(source: PurchaseSource, promocode: String?) {
        // Resolved only by the branches that use it; PROMO_CODES_PROFILE_SCREEN has no sale type
        val saleScreenSource by lazy { getSaleType(source) }
        val event: AnalyticsEvent = when (source) {
            // This uses the member named view on telneto.analytics.SaleScreenViewEvent instead of
            // constructing an event, and it needs no sale type.
            UPGRADE_TO_PREMIUM_PACK -> telneto.analytics.SaleScreenViewEvent.view
            TODAY,
            TODAY_UPSELL,
            APP_LAUNCH_UPSELL,
            LAUNCH,
            DOWNGRADE -> SaleScreenViewEvent(saleScreenSource)
            TRAININGS -> app.analytics.training.SaleScreenViewEvent(saleScreenSource)
            MEAL_PLAN_DETAILS_UPSELL,
            FINISHED_MEAL_PLAN_UPSELL,
            DISH_DETAILS_UPSELL -> app.analytics.mealplan.SaleScreenViewEvent(
                saleScreenSource,
                NULL_VALUE
            )
            PROMO_CODES_FEATURE_SALE_SCREEN -> app.analytics.mealplan.SaleScreenViewEvent(
                saleScreenSource,
                requireNotNull(promocode)
            )
            // The braces only wrap the single expression; the branch still yields the event.
            PROMO_CODES_ONBOARDING_SALE_SCREEN -> {
                app.analytics.onboarding.SaleScreenViewEvent(
                    saleScreenSource,
                    requireNotNull(promocode)
                )
            }
            PROMO_CODES_PROFILE_SCREEN -> app.analytics.profile.SaleScreenViewEvent(
                requireNotNull(promocode)
            )
            EXPIRED,
            EXPIRED_UPSELL,
            EXPIRED_PUSH -> app.analytics.sale2.SaleScreenViewEvent(saleScreenSource)
            TRAININGS_UPSELL -> app.analytics.training.SaleScreenViewEvent(saleScreenSource)
            LIMITED_OFFER,
            LIMITED_OFFER_UPSELL -> app.analytics.sale.SaleScreenViewEvent(saleScreenSource)
            ONBOARDING,
            ONBOARDING_UPSELL,
            QR_FLOW -> app.analytics.onboarding.SaleScreenViewEvent(saleScreenSource, NULL_VALUE)
            CHALLENGES_LIST,
            CHALLENGE_PREVIEW -> return
        }
        analytics.track(event)
    }

    // Sends a close-tap event. UPGRADE_TO_PREMIUM_PACK and the challenge sources send nothing, and
    // promo-code sources need a non-null promocode.
    fun trackSourceEvent(source: PurchaseSource, promocode: String?) {
        // Resolved only by the branches that use it; PROMO_CODES_PROFILE_SCREEN has no sale type
        val saleScreenSource by lazy { getSaleType(source) }
        val event: AnalyticsEvent = when (source) {
            // This is the only track method in which UPGRADE_TO_PREMIUM_PACK sends nothing.
            UPGRADE_TO_PREMIUM_PACK -> return
            TODAY,
            TODAY_UPSELL,
            APP_LAUNCH_UPSELL,
            LAUNCH,
            DOWNGRADE -> SaleScreenCloseTapEvent(saleScreenSource)
            TRAININGS -> app.analytics.training.SaleScreenCloseTapEvent(saleScreenSource)
            MEAL_PLAN_DETAILS_UPSELL,
            FINISHED_MEAL_PLAN_UPSELL,
            DISH_DETAILS_UPSELL -> app.analytics.mealplan.SaleScreenCloseTapEvent(saleScreenSource, NULL_VALUE)
            PROMO_CODES_FEATURE_SALE_SCREEN -> app.analytics.mealplan.SaleScreenCloseTapEvent(
                saleScreenSource,
                requireNotNull(promocode)
            )
            PROMO_CODES_ONBOARDING_SALE_SCREEN -> app.analytics.onboarding.SaleScreenCloseTapEvent(
                saleScreenSource,
                requireNotNull(promocode)
            )
            PROMO_CODES_PROFILE_SCREEN -> app.analytics.profile.SaleScreenCloseTapEvent(requireNotNull(promocode))
            EXPIRED,
            EXPIRED_UPSELL,
            EXPIRED_PUSH -> app.analytics.sale2.SaleScreenCloseTapEvent(saleScreenSource)
            TRAININGS_UPSELL -> app.analytics.training.SaleScreenCloseTapEvent(saleScreenSource)
            LIMITED_OFFER,
            LIMITED_OFFER_UPSELL -> app.analytics.sale.SaleScreenCloseTapEvent(saleScreenSource)
            ONBOARDING,
            ONBOARDING_UPSELL,
            QR_FLOW -> app.analytics.onboarding.SaleScreenCloseTapEvent(saleScreenSource, NULL_VALUE)
            CHALLENGES_LIST,
            CHALLENGE_PREVIEW -> return
        }
        analytics.track(event)
    }

    // Reports the toggle state as "on" or "off" for the two MealPlanRoute types checked below. Any
    // other navigation event is ignored.
    fun trackFlowToggle(flowSource: NavigationEvent, isChecked: Boolean) {
        // The type checks go by the runtime class of flowSource, so a subclass of either route
        // matches too.
        when (flowSource) {
            is MealPlanRoute.MealPlanDetails -> analytics.track(
                event = app.analytics.mealplan.UnlockAndRemindTrialTapEvent(
                    result = if (isChecked) "on" else "off"
                )
            )

            is MealPlanRoute.Onboarding -> analytics.track(
                event = app.analytics.onboarding.UnlockAndRemindTrialTapEvent(
                    result = if (isChecked) "on" else "off"
                )
            )
            else -> {}
        }
    }

    // Records a policy-document open. The navigation event is first mapped to a PurchaseSource,
    // and only the profile promo-code source and ONBOARDING_UPSELL send an event.
    fun trackPolicyTerms(
        type: PolicyType,
        flowSource: NavigationEvent
    ) {
        // Any source other than the two listed falls into else and nothing is tracked.
        when (PurchaseSourceMapping.getSourceForFlow(event = flowSource)) {
            PROMO_CODES_PROFILE_SCREEN -> analytics.track(
                app.analytics.profile.PrivacyPolicyOpenEvent(
                    screenName = "profile_promocode",
                    policyType = when (type) {
                        // The inner when lists every PolicyType, so a new policy type must be
                        // added to both of these mappings.
                        SUBSCRIPTION_TERMS -> "billing_terms"
                        TERMS_OF_USE -> "terms_of_use"
                        PRIVACY_POLICY -> "privacy_policy"
                        // These four policy types are sent with an empty policyType string.
                        REFERRAL_PROGRAM_TERMS,
                        CONSUMER_HEALTH_DATA_PRIVACY_POLICY,
                        CHALLENGE_RULES,
                        UPDATED_CHALLENGE_RULES -> ""
                    }
                )
            )
            // For the onboarding upsell, the screen name depends on the flow. The two Onboarding
            // types and any OnboardingScreen give "sale_screen_onb", and any other flow gives
            // "welcome_screen".
            ONBOARDING_UPSELL -> analytics.track(
                app.analytics.onboarding.PrivacyPolicyOpenEvent(
                    screenName = when (flowSource) {
                        is MealPlanRoute.Onboarding,
                        is LaunchEvent.Onboarding,
                        is OnboardingScreen -> "sale_screen_onb"
                        else -> "welcome_screen"
                    },
                    policyType = when (type) {
                        SUBSCRIPTION_TERMS -> "billing_terms"
                        TERMS_OF_USE -> "terms_of_use"
                        PRIVACY_POLICY -> "privacy_policy"
                        REFERRAL_PROGRAM_TERMS,
                        CONSUMER_HEALTH_DATA_PRIVACY_POLICY,
                        CHALLENGE_RULES,
                        UPDATED_CHALLENGE_RULES -> ""
                    }
                )
            )

            else -> {}
        }
    }

    // Has two parameters, so with this as the first argument the call resolves to the companion
    // overload of the same name rather than to itself.
    fun trackSourceDefault(source: PurchaseSource) = trackSourceDefault(this, source)

    // Passes a null promocode, so calling it with PROMO_CODES_FEATURE_SALE_SCREEN,
    // PROMO_CODES_ONBOARDING_SALE_SCREEN or PROMO_CODES_PROFILE_SCREEN throws from requireNotNull.
    fun trackSkuOfferDefault(source: PurchaseSource, skuId: String) = trackSkuOfferDefault(this, source, skuId)

    // Like the two above, it forwards through the companion with a null promocode.
    fun trackSourceOnlyDefault(source: PurchaseSource) = trackSourceOnlyDefault(this, source)

    // Hands off to the tracker's finishCaching; this class keeps no cached events of its own.
    fun flush() {
        analytics.finishCaching()
    }

    companion object {
        // Sent as a literal value where no promo code or early-access value applies
        private const val NULL_VALUE = "null"

        /**
         * Gives the sale-type string that most events carry. Some sources share a value:
         * UPGRADE_TO_PREMIUM_PACK and TODAY both give "for_me", and ONBOARDING and QR_FLOW both
         * give "onboarding". The when lists every source, so a new PurchaseSource entry needs a
         * mapping here too.
         */
        private fun getSaleType(source: PurchaseSource): String = when (source) {
            UPGRADE_TO_PREMIUM_PACK,
            TODAY -> "for_me"
            DOWNGRADE -> "subscription_downgrade"
            TODAY_UPSELL -> "web_upsell"
            APP_LAUNCH_UPSELL -> "app_launch_upsell"
            LAUNCH -> "app_launch"
            TRAININGS -> "trainings"
            MEAL_PLAN_DETAILS_UPSELL,
            FINISHED_MEAL_PLAN_UPSELL,
            DISH_DETAILS_UPSELL -> "locked_food_upsell"
            // EXPIRED_PUSH reports the same "expired" value as EXPIRED, so the two can't be told
            // apart by sale type.
            EXPIRED,
            EXPIRED_PUSH -> "expired"
            EXPIRED_UPSELL -> "expired_upsell"
            TRAININGS_UPSELL -> "trainings_upsell"
            LIMITED_OFFER -> "promotional_offer"
            LIMITED_OFFER_UPSELL -> "promotional_offer_upsell"
            PROMO_CODES_ONBOARDING_SALE_SCREEN -> "onboarding_promocode"
            PROMO_CODES_FEATURE_SALE_SCREEN -> "mealplan_promocode"
            // error throws IllegalStateException. Each track method reads saleScreenSource lazily
            // and never in this source's branches, so this line is not reached through them.
            PROMO_CODES_PROFILE_SCREEN -> error("PROMO_CODES_MORE_TAB doesn't have a saleType")
            ONBOARDING,
            QR_FLOW -> "onboarding"
            ONBOARDING_UPSELL -> "onboarding_upsell"
            CHALLENGES_LIST -> "challenge_card"
            CHALLENGE_PREVIEW -> "challenge"
        }

        /**
         * These helpers call the track methods with a null promocode. Non-promo sources behave as
         * with a real code, and promo-code sources throw from requireNotNull.
         */
        fun trackSourceDefault(
            tracker: PurchaseAnalyticsTracker,
            source: PurchaseSource
        ) {
            // A null promocode here means PROMO_CODES_* sources throw, while
            // UPGRADE_TO_PREMIUM_PACK and challenge sources still return without tracking.
            tracker.trackSourceEvent(source, null)
        }

        fun trackSkuOfferDefault(
            tracker: PurchaseAnalyticsTracker,
            source: PurchaseSource,
            skuId: String
        ) {
            tracker.trackSkuOffer(source, skuId, null)
        }

        fun trackSourceOnlyDefault(
            tracker: PurchaseAnalyticsTracker,
            source: PurchaseSource
        ) {
            tracker.trackSourceOnly(source, null)
        }
    }
}
