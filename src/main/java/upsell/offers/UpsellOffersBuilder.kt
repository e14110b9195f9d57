/*
 * Builds the three priced offer cards of an upsell screen from billing SKU entries, using one
 * fixed trio of SkuItem.Upsell ids per subscription plan type. buildUpsellOffers switches on the
 * plan type. It either hands off to a shared builder (buildStandardOffers, buildPromoOffers) or
 * runs an inline branch. Each path looks its three ids up in the given list, calls
 * checkAllSkusLoaded, and only then dereferences the lookups with !!. Each card gets three
 * formatted prices from the SkuEntry extension helpers and a floor-rounded discount percent, both
 * driven by a per-card scale factor on the full price. The builder keeps no mutable state, so
 * calls do not depend on one another.
 */
package upsell.offers

import app.billing.SkuEntry
import app.locale.formatting.LocalizedStrings
import app.upsell2.UpsellViewState
import com.jalvivo.obvibex.domain.core.utils.locale.CurrencyFormatter
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPlanType
import com.jalvivo.obvibex.zenviria.sections.purchase.upsell.UpsellNoSkuInfoException
import com.jalvivo.workoutme.R
import app.discount.DiscountCalculator
import java.math.RoundingMode
import kotlin.math.floor

/**
 * Holds only constructor collaborators and no mutable state. priceFormatter renders every amount,
 * and localizationProvider supplies the titles and the percent label. Offer lists are rebuilt from
 * scratch on each call, so equal inputs give equal cards as long as those collaborators return the
 * same strings.
 */
class UpsellOffersBuilder(
    private val priceFormatter: CurrencyFormatter,
    private val localizationProvider: LocalizedStrings,
    private val discountCalculator: DiscountCalculator
) {

    // Throws when any of the requested SKU ids has no loaded details.
    fun checkAllSkusLoaded(
        loadedSkus: Map<String, SkuEntry?>,
        allSkus: List<SkuEntry>,
        subscriptionPlanType: SubscriptionPlanType
    ) {
        // An empty map, or one with no null values, returns without doing anything. Callers build
        // the map with toMap from three pairs, so two SkuItems sharing one id would collapse to a
        // single key. Both would carry the same firstOrNull result, so the outcome would not
        // change.
        if (loadedSkus.values.any { it == null }) {
            val nullEntries = loadedSkus
            // The whole diagnostic goes into the exception message. No branch of buildUpsellOffers
            // catches it, so it reaches that method's caller unchanged.
            throw UpsellNoSkuInfoException(
                buildString {
                    // Example with ids a and b missing: "Not found info for IDS: a b . Plan type
                    // <plan>. Loaded SKUs: [...]". The trailing space written after each id leaves
                    // a space before the period.
                    append("Not found info for IDS: ")
                    // toMap keeps the insertion order of the pairs, so missing ids are listed in
                    // the order the caller paired them: the first card's id, then the second's,
                    // then the third's. Present SKUs are skipped and never appear in this list.
                    nullEntries.forEach { (id, data) ->
                        if (data == null) append("$id ")
                    }
                    append(". ")
                    // The plan type is included because MONTHS_6 and PROMO_TRIAL request the same
                    // three ids, and this field is what tells their failures apart.
                    append("Plan type $subscriptionPlanType. ")
                    // allSkus is the whole list the lookups searched, printed with List.toString,
                    // so the message shows which ids the billing layer did return. An empty list
                    // prints as [].
                    append("Loaded SKUs: $allSkus")
                }
            )
        }
    }
    /**
     * Member extensions like this one can be called on a SkuEntry only where this builder is in
     * scope as a receiver, as inside its own methods. This one multiplies the full price by the
     * card's scale before formatting. For example, fullLocalizedPrice 10.0 with scale 2.0 formats
     * 20.0, which each card shows as discountPrice.
     */
    fun SkuEntry.formatScaledPrice(scale: Double) =
        priceFormatter.format(fullLocalizedPrice * scale, currency, RoundingMode.HALF_UP)

    // Percentage saved by the localized price against the scaled full price, rounded down.
    fun SkuEntry.calculateDiscountPercent(scale: Double) =
        floor(100 - (localizedPrice / (fullLocalizedPrice * scale)) * 100.0).toInt()

    /**
     * Formats fullLocalizedPrice unscaled for the card's fullPrice field. The discount percent is
     * measured against the scaled amount, not this one. HALF_UP is the java.math mode that rounds
     * ties away from zero, handed to the formatter for whatever digit count it rounds to.
     */
    fun SkuEntry.formatPrice() =
        priceFormatter.format(fullLocalizedPrice, currency, RoundingMode.HALF_UP)

    /**
     * Formats localizedPrice for the card's price field. The same value is the numerator of
     * calculateDiscountPercent, so the percent compares this amount with the scaled discountPrice
     * amount.
     */
    fun SkuEntry.formatBasePrice() =
        priceFormatter.format(localizedPrice, currency, RoundingMode.HALF_UP)

    /**
     * Public entry point. Each branch yields exactly three cards with only the first selected, and
     * each throws UpsellNoSkuInfoException before building anything if one of its three ids is
     * absent from localizedSkus. Because the when is the returned expression it must be
     * exhaustive, so adding a SubscriptionPlanType value stops compilation until a branch is added
     * here.
     */
    fun buildUpsellOffers(
        localizedSkus: List<SkuEntry>,
        subscriptionPlanType: SubscriptionPlanType
    ): List<UpsellViewState.UpsellItem> {
        // MONTHLY, WEEKS_12, WEEKS_12_WEB and WEEKLY share the Standard trio, and WEEKLY_TRIAL and
        // MONTHLY_TRIAL share the Trial trio. MONTHS_6, PROMO_TRIAL and PROMO use scales 2.0, 1.4
        // and 1.33, while YEARLY and WEEKS_12_PUSH use 2.0, 1.4 and 1.25. The four prosthetics and
        // wheelchair types use 1.8 on every card.
        return when (subscriptionPlanType) {
            // The plan type is passed on only so a failure message can name it. The Standard trio
            // and its scales are the same for all four of these branches.
            SubscriptionPlanType.MONTHLY -> buildStandardOffers(localizedSkus, subscriptionPlanType)
            SubscriptionPlanType.WEEKS_12 -> buildStandardOffers(localizedSkus, subscriptionPlanType)
            SubscriptionPlanType.WEEKS_12_WEB -> buildStandardOffers(localizedSkus, subscriptionPlanType)
            SubscriptionPlanType.WEEKLY -> buildStandardOffers(localizedSkus, subscriptionPlanType)
            // MONTHS_6 builds its three cards inline from the Months6 trio. PROMO_TRIAL further
            // down requests the same ids with the same scales, so their output differs only in the
            // plan type a failure message reports.
            SubscriptionPlanType.MONTHS_6 -> {
                // The first object declared here becomes the preselected gift card, the second the
                // apple card and the third the arm card. Titles and scales below follow that same
                // order.
                val kegel = SkuItem.Upsell.MealPlanTonedPartsMonths6
                val workout = SkuItem.Upsell.MealPlanMonths6
                val meal = SkuItem.Upsell.TonedPartsMonths6

                // firstOrNull returns the first entry with a matching skuId, so a later duplicate
                // in localizedSkus is ignored. An id absent from the list, including an empty
                // list, yields null for the check below.
                val kegelDetails = localizedSkus.firstOrNull { it.skuId == kegel.skuId }
                val workoutDetails = localizedSkus.firstOrNull { it.skuId == workout.skuId }
                val mealDetails = localizedSkus.firstOrNull { it.skuId == meal.skuId }
                // Each pair is keyed by the requested id, not the found entry's id, so a SKU that
                // was not found is still named in the exception message.
                val skuDetails = listOf(
                    kegel.skuId to kegelDetails,
                    workout.skuId to workoutDetails,
                    meal.skuId to mealDetails,
                )
                // Must run before the list below. It throws on any null lookup, which is what
                // keeps the !! dereferences from failing. Without it, a missing SKU would surface
                // as a bare NullPointerException with no id list or plan type.
                checkAllSkusLoaded(skuDetails.toMap(), localizedSkus, subscriptionPlanType)

                // First card, scale 2.0: fullLocalizedPrice 10.0 and localizedPrice 4.99 give a
                // discountPrice formatted from 20.0. The percent is floor(100 - 4.99 / 20.0 * 100)
                // = floor(75.05) = 75, passed as the Int argument of percent_format.
                listOf(
                    UpsellViewState.UpsellItem(
                        id = kegelDetails!!.skuId,
                        imageResId = R.drawable.img_gift,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_toned_parts_title),
                        price = kegelDetails.formatBasePrice(),
                        discountPrice = kegelDetails.formatScaledPrice(2.0),
                        fullPrice = kegelDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, kegelDetails.calculateDiscountPercent(2.0)),
                        isSelected = true,
                    ),
                    UpsellViewState.UpsellItem(
                        id = workoutDetails!!.skuId,
                        imageResId = R.drawable.img_apple,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_title),
                        price = workoutDetails.formatBasePrice(),
                        discountPrice = workoutDetails.formatScaledPrice(1.4),
                        fullPrice = workoutDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, workoutDetails.calculateDiscountPercent(1.4)),
                        isSelected = false,
                    ),
                    UpsellViewState.UpsellItem(
                        id = mealDetails!!.skuId,
                        imageResId = R.drawable.img_arm,
                        title = localizationProvider.getString(R.string.subscription_upsell_toned_parts_title),
                        price = mealDetails.formatBasePrice(),
                        discountPrice = mealDetails.formatScaledPrice(1.33),
                        fullPrice = mealDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, mealDetails.calculateDiscountPercent(1.33)),
                        isSelected = false,
                    ),
                )
            }
            // YEARLY differs from MONTHS_6 only in its Yearly trio of ids and in the third card's
            // scale, 1.25 instead of 1.33.
            SubscriptionPlanType.YEARLY -> {
                val kegel = SkuItem.Upsell.MealPlanTonedPartsYearly
                val workout = SkuItem.Upsell.MealPlanYearly
                val meal = SkuItem.Upsell.TonedPartsYearly

                val kegelDetails = localizedSkus.firstOrNull { it.skuId == kegel.skuId }
                val workoutDetails = localizedSkus.firstOrNull { it.skuId == workout.skuId }
                val mealDetails = localizedSkus.firstOrNull { it.skuId == meal.skuId }
                val skuDetails = listOf(
                    kegel.skuId to kegelDetails,
                    workout.skuId to workoutDetails,
                    meal.skuId to mealDetails,
                )
                // The same rule as in every branch: the check throws first, so the !! dereferences
                // below only ever see entries that were found.
                checkAllSkusLoaded(skuDetails.toMap(), localizedSkus, subscriptionPlanType)

                // Third card, scale 1.25: fullLocalizedPrice 10.0 and localizedPrice 9.99 give a
                // discountPrice formatted from 12.5. The percent is floor(100 - 9.99 / 12.5 * 100)
                // = floor(20.08) = 20.
                listOf(
                    UpsellViewState.UpsellItem(
                        id = kegelDetails!!.skuId,
                        imageResId = R.drawable.img_gift,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_toned_parts_title),
                        price = kegelDetails.formatBasePrice(),
                        discountPrice = kegelDetails.formatScaledPrice(2.0),
                        fullPrice = kegelDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, kegelDetails.calculateDiscountPercent(2.0)),
                        isSelected = true,
                    ),
                    UpsellViewState.UpsellItem(
                        id = workoutDetails!!.skuId,
                        imageResId = R.drawable.img_apple,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_title),
                        price = workoutDetails.formatBasePrice(),
                        discountPrice = workoutDetails.formatScaledPrice(1.4),
                        fullPrice = workoutDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, workoutDetails.calculateDiscountPercent(1.4)),
                        isSelected = false,
                    ),
                    UpsellViewState.UpsellItem(
                        id = mealDetails!!.skuId,
                        imageResId = R.drawable.img_arm,
                        title = localizationProvider.getString(R.string.subscription_upsell_toned_parts_title),
                        price = mealDetails.formatBasePrice(),
                        discountPrice = mealDetails.formatScaledPrice(1.25),
                        fullPrice = mealDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, mealDetails.calculateDiscountPercent(1.25)),
                        isSelected = false,
                    ),
                )
            }
            // WEEKS_12_PUSH looks up its own Weeks12Push trio but uses the same images, titles and
            // scales (2.0, 1.4, 1.25) as YEARLY.
            SubscriptionPlanType.WEEKS_12_PUSH -> {
                val kegel = SkuItem.Upsell.MealPlanTonedPartsWeeks12Push
                val workout = SkuItem.Upsell.MealPlanWeeks12Push
                val meal = SkuItem.Upsell.TonedPartsWeeks12Push

                val kegelDetails = localizedSkus.firstOrNull { it.skuId == kegel.skuId }
                val workoutDetails = localizedSkus.firstOrNull { it.skuId == workout.skuId }
                val mealDetails = localizedSkus.firstOrNull { it.skuId == meal.skuId }
                val skuDetails = listOf(
                    kegel.skuId to kegelDetails,
                    workout.skuId to workoutDetails,
                    meal.skuId to mealDetails,
                )
                checkAllSkusLoaded(skuDetails.toMap(), localizedSkus, subscriptionPlanType)

                // Second card, scale 1.4: fullLocalizedPrice 10.0 and localizedPrice 9.99 give a
                // discountPrice formatted from 14.0. The percent is floor(100 - 9.99 / 14.0 * 100)
                // = floor(28.64...) = 28. Because floor rounds a positive value down, 28.99 would
                // still show as 28.
                listOf(
                    UpsellViewState.UpsellItem(
                        id = kegelDetails!!.skuId,
                        imageResId = R.drawable.img_gift,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_toned_parts_title),
                        price = kegelDetails.formatBasePrice(),
                        discountPrice = kegelDetails.formatScaledPrice(2.0),
                        fullPrice = kegelDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, kegelDetails.calculateDiscountPercent(2.0)),
                        isSelected = true,
                    ),
                    UpsellViewState.UpsellItem(
                        id = workoutDetails!!.skuId,
                        imageResId = R.drawable.img_apple,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_title),
                        price = workoutDetails.formatBasePrice(),
                        discountPrice = workoutDetails.formatScaledPrice(1.4),
                        fullPrice = workoutDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, workoutDetails.calculateDiscountPercent(1.4)),
                        isSelected = false,
                    ),
                    UpsellViewState.UpsellItem(
                        id = mealDetails!!.skuId,
                        imageResId = R.drawable.img_arm,
                        title = localizationProvider.getString(R.string.subscription_upsell_toned_parts_title),
                        price = mealDetails.formatBasePrice(),
                        discountPrice = mealDetails.formatScaledPrice(1.25),
                        fullPrice = mealDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, mealDetails.calculateDiscountPercent(1.25)),
                        isSelected = false,
                    ),
                )
            }
            // PROMO reads its own Promo trio but repeats the Standard scales 2.0, 1.4 and 1.33 and
            // the same images and titles.
            SubscriptionPlanType.PROMO -> {
                val kegel = SkuItem.Upsell.MealPlanTonedPartsPromo
                val workout = SkuItem.Upsell.MealPlanPromo
                val meal = SkuItem.Upsell.TonedPartsPromo

                // A localizedSkus entry whose skuId matches none of the three ids is unused by
                // this branch, though it still appears in the failure message.
                val kegelDetails = localizedSkus.firstOrNull { it.skuId == kegel.skuId }
                val workoutDetails = localizedSkus.firstOrNull { it.skuId == workout.skuId }
                val mealDetails = localizedSkus.firstOrNull { it.skuId == meal.skuId }
                val skuDetails = listOf(
                    kegel.skuId to kegelDetails,
                    workout.skuId to workoutDetails,
                    meal.skuId to mealDetails,
                )
                checkAllSkusLoaded(skuDetails.toMap(), localizedSkus, subscriptionPlanType)

                // Third card, scale 1.33: fullLocalizedPrice 10.0 and localizedPrice 9.99 give a
                // discountPrice formatted from 13.3. The percent is floor(100 - 9.99 / 13.3 * 100)
                // = floor(24.88...) = 24.
                listOf(
                    UpsellViewState.UpsellItem(
                        id = kegelDetails!!.skuId,
                        imageResId = R.drawable.img_gift,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_toned_parts_title),
                        price = kegelDetails.formatBasePrice(),
                        discountPrice = kegelDetails.formatScaledPrice(2.0),
                        fullPrice = kegelDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, kegelDetails.calculateDiscountPercent(2.0)),
                        isSelected = true,
                    ),
                    UpsellViewState.UpsellItem(
                        id = workoutDetails!!.skuId,
                        imageResId = R.drawable.img_apple,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_title),
                        price = workoutDetails.formatBasePrice(),
                        discountPrice = workoutDetails.formatScaledPrice(1.4),
                        fullPrice = workoutDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, workoutDetails.calculateDiscountPercent(1.4)),
                        isSelected = false,
                    ),
                    UpsellViewState.UpsellItem(
                        id = mealDetails!!.skuId,
                        imageResId = R.drawable.img_arm,
                        title = localizationProvider.getString(R.string.subscription_upsell_toned_parts_title),
                        price = mealDetails.formatBasePrice(),
                        discountPrice = mealDetails.formatScaledPrice(1.33),
                        fullPrice = mealDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, mealDetails.calculateDiscountPercent(1.33)),
                        isSelected = false,
                    ),
                )
            }
            // PROMO_TRIAL looks up the Months6 trio, the same ids MONTHS_6 uses, and applies the
            // same scales, images and titles.
            SubscriptionPlanType.PROMO_TRIAL -> {
                val kegel = SkuItem.Upsell.MealPlanTonedPartsMonths6
                val workout = SkuItem.Upsell.MealPlanMonths6
                val meal = SkuItem.Upsell.TonedPartsMonths6

                val kegelDetails = localizedSkus.firstOrNull { it.skuId == kegel.skuId }
                val workoutDetails = localizedSkus.firstOrNull { it.skuId == workout.skuId }
                val mealDetails = localizedSkus.firstOrNull { it.skuId == meal.skuId }
                val skuDetails = listOf(
                    kegel.skuId to kegelDetails,
                    workout.skuId to workoutDetails,
                    meal.skuId to mealDetails,
                )
                checkAllSkusLoaded(skuDetails.toMap(), localizedSkus, subscriptionPlanType)

                // When localizedPrice exceeds the scaled full price, the percent goes negative and
                // floor rounds away from zero. For example, 13.5 against 10.0 × 1.33 = 13.3 gives
                // floor(-1.50...) = -2.
                listOf(
                    UpsellViewState.UpsellItem(
                        id = kegelDetails!!.skuId,
                        imageResId = R.drawable.img_gift,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_toned_parts_title),
                        price = kegelDetails.formatBasePrice(),
                        discountPrice = kegelDetails.formatScaledPrice(2.0),
                        fullPrice = kegelDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, kegelDetails.calculateDiscountPercent(2.0)),
                        isSelected = true,
                    ),
                    UpsellViewState.UpsellItem(
                        id = workoutDetails!!.skuId,
                        imageResId = R.drawable.img_apple,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_title),
                        price = workoutDetails.formatBasePrice(),
                        discountPrice = workoutDetails.formatScaledPrice(1.4),
                        fullPrice = workoutDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, workoutDetails.calculateDiscountPercent(1.4)),
                        isSelected = false,
                    ),
                    UpsellViewState.UpsellItem(
                        id = mealDetails!!.skuId,
                        imageResId = R.drawable.img_arm,
                        title = localizationProvider.getString(R.string.subscription_upsell_toned_parts_title),
                        price = mealDetails.formatBasePrice(),
                        discountPrice = mealDetails.formatScaledPrice(1.33),
                        fullPrice = mealDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, mealDetails.calculateDiscountPercent(1.33)),
                        isSelected = false,
                    ),
                )
            }
            // Both trial plan types delegate to buildPromoOffers, which reads the Trial trio, not
            // the Promo trio that PROMO uses.
            SubscriptionPlanType.WEEKLY_TRIAL -> buildPromoOffers(localizedSkus, subscriptionPlanType)
            // MONTHLY_TRIAL reaches buildPromoOffers only for the failure message. Given the same
            // input, its cards equal the WEEKLY_TRIAL ones.
            SubscriptionPlanType.MONTHLY_TRIAL -> buildPromoOffers(localizedSkus, subscriptionPlanType)
            // The prosthetics and wheelchair branches use other titles, put the fire and flower
            // icons on the second and third cards, and apply a flat scale of 1.8 to all three.
            SubscriptionPlanType.PROSTHETICS_TRIAL -> {
                // The first object declared here becomes the preselected gift card, the second the
                // fire card and the third the flower card.
                val fatBurningPlan = SkuItem.Upsell.FatBurningKegelProstheticsTrial
                val fatBurningWorkout = SkuItem.Upsell.FatBurningWorkoutProstheticsTrial
                val tonedPrivateParts = SkuItem.Upsell.TonedPrivatePartsProstheticsTrial

                val planDetails = localizedSkus.firstOrNull { it.skuId == fatBurningPlan.skuId }
                val workoutDetails = localizedSkus.firstOrNull { it.skuId == fatBurningWorkout.skuId }
                val privatePartsDetails = localizedSkus.firstOrNull { it.skuId == tonedPrivateParts.skuId }
                val skuDetails = listOf(
                    fatBurningPlan.skuId to planDetails,
                    fatBurningWorkout.skuId to workoutDetails,
                    tonedPrivateParts.skuId to privatePartsDetails,
                )
                checkAllSkusLoaded(skuDetails.toMap(), localizedSkus, subscriptionPlanType)

                // Scale 1.8 on every card: fullLocalizedPrice 10.0 and localizedPrice 9.99 give a
                // discountPrice formatted from 18.0. The percent is floor(100 - 9.99 / 18.0 * 100)
                // = floor(44.5) = 44.
                listOf(
                    UpsellViewState.UpsellItem(
                        id = planDetails!!.skuId,
                        imageResId = R.drawable.img_gift,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_fat_burning_kegel_title),
                        price = planDetails.formatBasePrice(),
                        discountPrice = planDetails.formatScaledPrice(1.8),
                        fullPrice = planDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, planDetails.calculateDiscountPercent(1.8)),
                        isSelected = true,
                    ),
                    UpsellViewState.UpsellItem(
                        id = workoutDetails!!.skuId,
                        imageResId = R.drawable.ic_exlusive_offer_fire,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_fat_burning_workout_title),
                        price = workoutDetails.formatBasePrice(),
                        discountPrice = workoutDetails.formatScaledPrice(1.8),
                        fullPrice = workoutDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, workoutDetails.calculateDiscountPercent(1.8)),
                        isSelected = false
                    ),
                    UpsellViewState.UpsellItem(
                        id = privatePartsDetails!!.skuId,
                        imageResId = R.drawable.ic_exclusive_offer_flower,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_toned_private_parts_title),
                        price = privatePartsDetails.formatBasePrice(),
                        discountPrice = privatePartsDetails.formatScaledPrice(1.8),
                        fullPrice = privatePartsDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, privatePartsDetails.calculateDiscountPercent(1.8)),
                        isSelected = false
                    ),
                )
            }
            // PROSTHETICS matches PROSTHETICS_TRIAL card for card and differs only in the
            // Prosthetics trio of ids it looks up.
            SubscriptionPlanType.PROSTHETICS -> {
                val fatBurningPlan = SkuItem.Upsell.FatBurningKegelProsthetics
                val fatBurningWorkout = SkuItem.Upsell.FatBurningWorkoutProsthetics
                val tonedPrivateParts = SkuItem.Upsell.TonedPrivatePartsProsthetics

                val planDetails = localizedSkus.firstOrNull { it.skuId == fatBurningPlan.skuId }
                val workoutDetails = localizedSkus.firstOrNull { it.skuId == fatBurningWorkout.skuId }
                val privatePartsDetails = localizedSkus.firstOrNull { it.skuId == tonedPrivateParts.skuId }
                val skuDetails = listOf(
                    fatBurningPlan.skuId to planDetails,
                    fatBurningWorkout.skuId to workoutDetails,
                    tonedPrivateParts.skuId to privatePartsDetails,
                )
                checkAllSkusLoaded(skuDetails.toMap(), localizedSkus, subscriptionPlanType)

                // With fullLocalizedPrice 0, the percent divides by 0.0. A positive localizedPrice
                // gives 100 minus Infinity, which floor keeps infinite and toInt clamps to
                // Int.MIN_VALUE. A zero localizedPrice gives NaN, which toInt turns into 0.
                listOf(
                    UpsellViewState.UpsellItem(
                        id = planDetails!!.skuId,
                        imageResId = R.drawable.img_gift,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_fat_burning_kegel_title),
                        price = planDetails.formatBasePrice(),
                        discountPrice = planDetails.formatScaledPrice(1.8),
                        fullPrice = planDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, planDetails.calculateDiscountPercent(1.8)),
                        isSelected = true,
                    ),
                    UpsellViewState.UpsellItem(
                        id = workoutDetails!!.skuId,
                        imageResId = R.drawable.ic_exlusive_offer_fire,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_fat_burning_workout_title),
                        price = workoutDetails.formatBasePrice(),
                        discountPrice = workoutDetails.formatScaledPrice(1.8),
                        fullPrice = workoutDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, workoutDetails.calculateDiscountPercent(1.8)),
                        isSelected = false
                    ),
                    UpsellViewState.UpsellItem(
                        id = privatePartsDetails!!.skuId,
                        imageResId = R.drawable.ic_exclusive_offer_flower,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_toned_private_parts_title),
                        price = privatePartsDetails.formatBasePrice(),
                        discountPrice = privatePartsDetails.formatScaledPrice(1.8),
                        fullPrice = privatePartsDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, privatePartsDetails.calculateDiscountPercent(1.8)),
                        isSelected = false
                    ),
                )
            }
            // WHEELCHAIR uses the Wheelchair trio with the same titles, icons and 1.8 scale as the
            // prosthetics branches.
            SubscriptionPlanType.WHEELCHAIR -> {
                val fatBurningPlan = SkuItem.Upsell.FatBurningKegelWheelchair
                val fatBurningWorkout = SkuItem.Upsell.FatBurningWorkoutWheelchair
                val tonedPrivateParts = SkuItem.Upsell.TonedPrivatePartsWheelchair

                val planDetails = localizedSkus.firstOrNull { it.skuId == fatBurningPlan.skuId }
                val workoutDetails = localizedSkus.firstOrNull { it.skuId == fatBurningWorkout.skuId }
                val privatePartsDetails = localizedSkus.firstOrNull { it.skuId == tonedPrivateParts.skuId }
                val skuDetails = listOf(
                    fatBurningPlan.skuId to planDetails,
                    fatBurningWorkout.skuId to workoutDetails,
                    tonedPrivateParts.skuId to privatePartsDetails,
                )
                checkAllSkusLoaded(skuDetails.toMap(), localizedSkus, subscriptionPlanType)

                // The percent is computed in binary floating point before floor. A ratio that is
                // mathematically a whole percent can therefore come out just below it and drop by
                // one.
                listOf(
                    UpsellViewState.UpsellItem(
                        id = planDetails!!.skuId,
                        imageResId = R.drawable.img_gift,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_fat_burning_kegel_title),
                        price = planDetails.formatBasePrice(),
                        discountPrice = planDetails.formatScaledPrice(1.8),
                        fullPrice = planDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, planDetails.calculateDiscountPercent(1.8)),
                        isSelected = true,
                    ),
                    UpsellViewState.UpsellItem(
                        id = workoutDetails!!.skuId,
                        imageResId = R.drawable.ic_exlusive_offer_fire,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_fat_burning_workout_title),
                        price = workoutDetails.formatBasePrice(),
                        discountPrice = workoutDetails.formatScaledPrice(1.8),
                        fullPrice = workoutDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, workoutDetails.calculateDiscountPercent(1.8)),
                        isSelected = false
                    ),
                    UpsellViewState.UpsellItem(
                        id = privatePartsDetails!!.skuId,
                        imageResId = R.drawable.ic_exclusive_offer_flower,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_toned_private_parts_title),
                        price = privatePartsDetails.formatBasePrice(),
                        discountPrice = privatePartsDetails.formatScaledPrice(1.8),
                        fullPrice = privatePartsDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, privatePartsDetails.calculateDiscountPercent(1.8)),
                        isSelected = false
                    ),
                )
            }
            // WHEELCHAIR_TRIAL mirrors WHEELCHAIR with its WheelchairTrial trio. For equally
            // priced entries its cards equal the PROSTHETICS_TRIAL ones.
            SubscriptionPlanType.WHEELCHAIR_TRIAL -> {
                val fatBurningPlan = SkuItem.Upsell.FatBurningKegelWheelchairTrial
                val fatBurningWorkout = SkuItem.Upsell.FatBurningWorkoutWheelchairTrial
                val tonedPrivateParts = SkuItem.Upsell.TonedPrivatePartsWheelchairTrial

                val planDetails = localizedSkus.firstOrNull { it.skuId == fatBurningPlan.skuId }
                val workoutDetails = localizedSkus.firstOrNull { it.skuId == fatBurningWorkout.skuId }
                val privatePartsDetails = localizedSkus.firstOrNull { it.skuId == tonedPrivateParts.skuId }
                val skuDetails = listOf(
                    fatBurningPlan.skuId to planDetails,
                    fatBurningWorkout.skuId to workoutDetails,
                    tonedPrivateParts.skuId to privatePartsDetails,
                )
                checkAllSkusLoaded(skuDetails.toMap(), localizedSkus, subscriptionPlanType)

                listOf(
                    UpsellViewState.UpsellItem(
                        id = planDetails!!.skuId,
                        imageResId = R.drawable.img_gift,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_fat_burning_kegel_title),
                        price = planDetails.formatBasePrice(),
                        discountPrice = planDetails.formatScaledPrice(1.8),
                        fullPrice = planDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, planDetails.calculateDiscountPercent(1.8)),
                        isSelected = true,
                    ),
                    UpsellViewState.UpsellItem(
                        id = workoutDetails!!.skuId,
                        imageResId = R.drawable.ic_exlusive_offer_fire,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_fat_burning_workout_title),
                        price = workoutDetails.formatBasePrice(),
                        discountPrice = workoutDetails.formatScaledPrice(1.8),
                        fullPrice = workoutDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, workoutDetails.calculateDiscountPercent(1.8)),
                        isSelected = false
                    ),
                    UpsellViewState.UpsellItem(
                        id = privatePartsDetails!!.skuId,
                        imageResId = R.drawable.ic_exclusive_offer_flower,
                        title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_toned_private_parts_title),
                        price = privatePartsDetails.formatBasePrice(),
                        discountPrice = privatePartsDetails.formatScaledPrice(1.8),
                        fullPrice = privatePartsDetails.formatPrice(),
                        discountPercent = localizationProvider.getString(R.string.percent_format, privatePartsDetails.calculateDiscountPercent(1.8)),
                        isSelected = false
                    ),
                )
            }
        }
    }

    /**
     * The perk lines listed under the offers for a plan type (UpsellViewStateMapper). No file names
     * a perk for any plan, so the list is empty. Written from its caller alone.
     */
    fun buildPerks(subscriptionPlanType: SubscriptionPlanType): List<UpsellViewState.UpsellPerk> = emptyList()

    /**
     * Shared by MONTHLY, WEEKS_12, WEEKS_12_WEB and WEEKLY. It reads the Standard trio whatever
     * plan type it gets, and the plan type only reaches checkAllSkusLoaded. It can also be called
     * directly, with the same throw-before-build rule.
     */
    fun buildStandardOffers(localizedSkus: List<SkuEntry>, subscriptionPlanType: SubscriptionPlanType): List<UpsellViewState.UpsellItem> {
        val kegel = SkuItem.Upsell.MealPlanTonedPartsStandard
        val workout = SkuItem.Upsell.MealPlanStandard
        val meal = SkuItem.Upsell.TonedPartsStandard

        // Same lookup, pairing and check sequence as the inline branches. The !! dereferences in
        // the list rely on the check below having passed.
        val kegelDetails = localizedSkus.firstOrNull { it.skuId == kegel.skuId }
        val workoutDetails = localizedSkus.firstOrNull { it.skuId == workout.skuId }
        val mealDetails = localizedSkus.firstOrNull { it.skuId == meal.skuId }
        val skuDetails = listOf(
            kegel.skuId to kegelDetails,
            workout.skuId to workoutDetails,
            meal.skuId to mealDetails,
        )
        checkAllSkusLoaded(skuDetails.toMap(), localizedSkus, subscriptionPlanType)

        // Cards come out gift, apple, arm with scales 2.0, 1.4 and 1.33, the first one selected.
        // These are the values MONTHS_6 and PROMO use; only the looked-up ids differ.
        return listOf(
            UpsellViewState.UpsellItem(
                id = kegelDetails!!.skuId,
                imageResId = R.drawable.img_gift,
                title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_toned_parts_title),
                price = kegelDetails.formatBasePrice(),
                discountPrice = kegelDetails.formatScaledPrice(2.0),
                fullPrice = kegelDetails.formatPrice(),
                discountPercent = localizationProvider.getString(R.string.percent_format, kegelDetails.calculateDiscountPercent(2.0)),
                isSelected = true,
            ),
            UpsellViewState.UpsellItem(
                id = workoutDetails!!.skuId,
                imageResId = R.drawable.img_apple,
                title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_title),
                price = workoutDetails.formatBasePrice(),
                discountPrice = workoutDetails.formatScaledPrice(1.4),
                fullPrice = workoutDetails.formatPrice(),
                discountPercent = localizationProvider.getString(R.string.percent_format, workoutDetails.calculateDiscountPercent(1.4)),
                isSelected = false,
            ),
            UpsellViewState.UpsellItem(
                id = mealDetails!!.skuId,
                imageResId = R.drawable.img_arm,
                title = localizationProvider.getString(R.string.subscription_upsell_toned_parts_title),
                price = mealDetails.formatBasePrice(),
                discountPrice = mealDetails.formatScaledPrice(1.33),
                fullPrice = mealDetails.formatPrice(),
                discountPercent = localizationProvider.getString(R.string.percent_format, mealDetails.calculateDiscountPercent(1.33)),
                isSelected = false,
            )
        )
    }

    /**
     * Shared by WEEKLY_TRIAL and MONTHLY_TRIAL and reads the Trial trio. Its body equals
     * buildStandardOffers apart from those three ids. A change to card layout or scales must be
     * repeated there and in each inline branch to keep them alike.
     */
    fun buildPromoOffers(localizedSkus: List<SkuEntry>, subscriptionPlanType: SubscriptionPlanType): List<UpsellViewState.UpsellItem> {
        val kegel = SkuItem.Upsell.MealPlanTonedPartsTrial
        val workout = SkuItem.Upsell.MealPlanTrial
        val meal = SkuItem.Upsell.TonedPartsTrial

        // With an empty localizedSkus, all three lookups are null and the check below throws,
        // listing all three ids followed by "Loaded SKUs: []".
        val kegelDetails = localizedSkus.firstOrNull { it.skuId == kegel.skuId }
        val workoutDetails = localizedSkus.firstOrNull { it.skuId == workout.skuId }
        val mealDetails = localizedSkus.firstOrNull { it.skuId == meal.skuId }
        val skuDetails = listOf(
            kegel.skuId to kegelDetails,
            workout.skuId to workoutDetails,
            meal.skuId to mealDetails,
        )
        checkAllSkusLoaded(skuDetails.toMap(), localizedSkus, subscriptionPlanType)

        // Index 0 is the only item built with isSelected true, so reordering these constructors
        // changes which offer starts selected.
        return listOf(
            UpsellViewState.UpsellItem(
                id = kegelDetails!!.skuId,
                imageResId = R.drawable.img_gift,
                title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_toned_parts_title),
                price = kegelDetails.formatBasePrice(),
                discountPrice = kegelDetails.formatScaledPrice(2.0),
                fullPrice = kegelDetails.formatPrice(),
                discountPercent = localizationProvider.getString(R.string.percent_format, kegelDetails.calculateDiscountPercent(2.0)),
                isSelected = true,
            ),
            UpsellViewState.UpsellItem(
                id = workoutDetails!!.skuId,
                imageResId = R.drawable.img_apple,
                title = localizationProvider.getString(R.string.subscription_upsell_meal_plan_title),
                price = workoutDetails.formatBasePrice(),
                discountPrice = workoutDetails.formatScaledPrice(1.4),
                fullPrice = workoutDetails.formatPrice(),
                discountPercent = localizationProvider.getString(R.string.percent_format, workoutDetails.calculateDiscountPercent(1.4)),
                isSelected = false,
            ),
            UpsellViewState.UpsellItem(
                id = mealDetails!!.skuId,
                imageResId = R.drawable.img_arm,
                title = localizationProvider.getString(R.string.subscription_upsell_toned_parts_title),
                price = mealDetails.formatBasePrice(),
                discountPrice = mealDetails.formatScaledPrice(1.33),
                fullPrice = mealDetails.formatPrice(),
                discountPercent = localizationProvider.getString(R.string.percent_format, mealDetails.calculateDiscountPercent(1.33)),
                isSelected = false,
            )
        )
    }
}
