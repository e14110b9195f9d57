/*
 * Defines the app's catalogue of purchasable products as a sealed hierarchy of singleton SkuItem
 * objects, each pairing a store product id with a USD or CNY price, and classifies an id by
 * looking it up in that catalogue. SkuCatalog.all lists the subscription, upsell and one-time
 * objects, and find scans that list for an exact id match. The companion's predicates classify an
 * id from what find returns plus a substring test for "promo". Upsell SKUs also carry a type, perk
 * and plan, and associateById keys only those by id for the upsell mapper. Objects and ids left
 * out of all(), such as the China, AlvaNo, Standard, PriviZa, Subscription and Gift ones, are
 * never found, so the predicates treat their ids as consumables unless the id contains "promo".
 * Nothing is cached or mutated: every list and map is rebuilt on each call, so the helpers can be
 * called in any order.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

import java.util.Currency

/**
 * Root of the product hierarchy. id is the store product id that every lookup compares with ==,
 * and price is a bare Double whose currency comes from the currency property. Most subclasses are
 * sealed classes or objects, but Subscription's nested PriviZa objects also extend SkuItem
 * directly, so a when over SkuItem has to cover them too.
 */
@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE")
sealed class SkuItem(val id: String, val price: Double) {
    /**
     * Every item reports USD, except ChinaSku items, whose ids name CNY amounts and which report
     * CNY.
     */
    val currency: Currency = if (this is SubscriptionSku.ChinaSku) Currency.getInstance("CNY") else Currency.getInstance("USD")

    // The names PurchasesRepositoryImpl reads
    val skuId: String get() = id
    /**
     * A Double such as 9.99 has no exact binary form, so sums or conversions of priceAmount should
     * be rounded to two fraction digits before they are shown or compared.
     */
    val priceAmount: Double get() = price

    /** The plan an upsell SKU belongs to (UpsellSku.plan); null for the other SKUs. Read by the upsell mapper. */
    val planType: SubscriptionPlanType? get() = (this as? UpsellSku)?.plan

    /**
     * The subscription groups whose auto-renewing purchases the profile offers to manage; no file gives their product
     * ids, so each is its group's name (values read from a name).
     */
    enum class Group(val sku: String) {
        /**
         * Each sku string is the entry name in lowercase, e.g. Premium gives "premium". No
         * catalogue id equals any of these strings, so SkuCatalog.find returns null for them and
         * isConsumable reports true.
         */
        Basic("basic"),
        Premium("premium"),
        Bundle("bundle"),
        Upgrade("upgrade"),
        Renewal("renewal"),
    }

    /**
     * Auto-renewing main plans. The plain objects below are all listed in SkuCatalog.all, so find
     * resolves their ids and isSubscription and isSupported return true for them.
     * DebugPromoSubscription and the ChinaSku objects are not listed, so find returns null for
     * their ids.
     */
    sealed class SubscriptionSku(id: String, price: Double) : SkuItem(id, price) {
        /**
         * Built per promo id rather than as a singleton, and as a data class two instances with
         * the same promoId are equal. Its price is 0.00 and its id is never in the catalogue, so
         * isSubscription holds only when promoId contains "promo": "summer_promo" counts as a
         * subscription, while "code42" counts as a consumable.
         */
        data class DebugPromoSubscription(val promoId: String) : SubscriptionSku(promoId, 0.00)

        /**
         * Each object is a singleton keyed by its exact id string. Lookups compare whole strings
         * with ==, so changing even one character of an id changes which purchase resolves to the
         * object. The second argument is what priceAmount reports, here 9.99 USD.
         */
        object MonthlyV25Sku : SubscriptionSku("obvibex_9.99_m_v2.5.3", 9.99)
        object MonthlyNoTrialV25Sku : SubscriptionSku("obvibex_9.99_m_not_trial_v2.5.3", 9.99)
        object MonthlyV15Sku : SubscriptionSku("obvibex_9.99_m_v1.5", 9.99)
        object Monthly399Sku : SubscriptionSku("obvibex_month_3.99_no_trial", 3.99)
        object Year1999Sku : SubscriptionSku("obvibex_19.99_1year_no_trial", 19.99)
        object Year1999FoodSku : SubscriptionSku("obvibex_19.99_1y_no_trial_food", 19.99)
        object Year2399Sku : SubscriptionSku("obvibex_23.99_1year_no_trial", 23.99)
        object Year2999Sku : SubscriptionSku("obvibex_29.99_1year_no_trial", 29.99)
        /**
         * Its id does not follow the obvibex_ pattern of its neighbours. Lookups compare the whole
         * string, so the prefix plays no part in how the id is classified.
         */
        object Samsung29YearSku : SubscriptionSku("a91_samgp_29y", 29.99)
        object Year3999Sku : SubscriptionSku("obvibex_39.99_1year_no_trial", 39.99)
        object Year4999Sku : SubscriptionSku("obvibex_49.99_1year_no_trial", 49.99)
        object Weeks12Sku2999 : SubscriptionSku("obvibex_29.99_12w_no_tiral", 29.99)
        object Months6Sku4194 : SubscriptionSku("obvibex_41.94_6m_v2.5.3", 41.94)
        object DemoTrialSku : SubscriptionSku("obvibex_9.99_demo_trial", 9.99)
        object Week499Sku : SubscriptionSku("obvibex_4.99_1w_no_tiral", 4.99)
        object Year11999Sku : SubscriptionSku("obvibex_119.99_1year_no_trial", 119.99)
        object Year17999Sku : SubscriptionSku("obvibex_179.99_1year_no_trial", 179.99)
        object Year5999Sku : SubscriptionSku("obvibex_59.99_1year_no_trial", 59.99)

        /**
         * China store plans, priced in CNY and carrying an explicit length in seconds. None of
         * them is in SkuCatalog.all, so for an id such as "obvibex_china_45cny_1m" find returns
         * null, isSubscription and isSupported return false, and isConsumable returns true.
         */
        sealed class ChinaSku(
            id: String,
            price: Double,
            val durationSeconds: Int?
        ) : SubscriptionSku(id, price) {
            // 2592000 seconds is 30 × 86400, a 30-day period.
            object ChinaMonthSku : ChinaSku("obvibex_china_45cny_1m", 45.00, 2592000)
            // 15552000 seconds is 180 × 86400, a 180-day period. The discounted six-month plan
            // below shares this length and differs only in id and in its price of 98.00.
            object ChinaSixMonthSku : ChinaSku("obvibex_china_148cny_6m", 148.00, 15552000)
            object ChinaSixMonthDiscountSku : ChinaSku("obvibex_china_98cny_6m", 98.00, 15552000)
            // A null durationSeconds marks the one plan with no length. Code that reads the field
            // has to handle null rather than treat it as zero.
            object ChinaLifetimeSku : ChinaSku("obvibex_china_488cny_lifetime", 488.00, null)
        }
    }

    /**
     * Single purchases that do not renew. All five are listed in SkuCatalog.all, so find returns
     * them and isProductSku is true, while isSubscription, isSupported and isConsumable are all
     * false for their ids.
     */
    @Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE")
    sealed class OneTimeSku(id: String, price: Double) : SkuItem(id, price) {
        object LifetimeV17Sku : OneTimeSku("obvibex_lifetime_v1.7", 29.99)
        object LifetimeSku : OneTimeSku("obvibex_lifetime_149", 149.99)
        object LifetimeHolidaySku : OneTimeSku("obvibex_lifetime_holidaydiscount_59.99", 59.99)
        object BandSku : OneTimeSku("bettermeband_99.99", 99.99)
        /**
         * Priced 0.0 under the id "manual". Because it is in the catalogue, it is reported as a
         * one-time product, not as a consumable.
         */
        object ManualSku : OneTimeSku("manual", 0.0)
    }

    /**
     * Type for upsell SKU items.
     */
    enum class UpsellType {
        /**
         * Only carried as data on each UpsellSku; no helper in this file reads it.
         */
        MAIN,
        ADDITIONAL,
    }

    /**
     * Also only carried on each UpsellSku and read by no helper here. MEAL_PLAN is set on every
     * meals_ id, OTHER on the premium_ id and the two obvibex_ yearly upsells, and WORKOUTS on the
     * rest.
     */
    enum class UpsellPerk {
        MEAL_PLAN,
        WORKOUTS,
        OTHER,
    }

    /**
     * Add-on and main plans sold in upsell flows, each with a fixed type, perk and plan; plan is
     * what SkuItem.planType returns. Every object here appears both in SkuCatalog.all and in
     * associateById, so find, skus and upsellSubscriptions all resolve them. isSubscription is
     * false for their ids, while isSupported is true.
     */
    sealed class UpsellSku(
        id: String,
        price: Double,
        val type: UpsellType,
        val perk: UpsellPerk,
        val plan: SubscriptionPlanType,
    ) : SkuItem(id, price) {
        /**
         * The price and plan are given explicitly, next to an id that also spells out a price and
         * a length. Nothing derives one from the other, so editing the id leaves price and plan
         * unchanged, and the reverse.
         */
        object MealsAddMk1999Sku : UpsellSku("meals_mk_19.99_12w", 19.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12)

        object MealsAddMk2999TrialSku : UpsellSku(
                "meals_mk_29.99_12w_7d_trial", 29.99,
                UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12)
        object WorkoutsMain2999Sku : UpsellSku("workouts_29.99_12w_no_tiral", 29.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WEEKS_12)
        object MealsAddMk999Sku : UpsellSku("meals_mk_9.99_12weeks", 9.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddM1999Sku : UpsellSku("meals_m_19.99_12w", 19.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12)
        object MealsAddM2999TrialSku : UpsellSku(
                "meals_m_29.99_12w_7d_trial", 29.99,
                UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12)
        object WorkoutsMain399Sku : UpsellSku("workouts_3.99_12w_no_tiral", 3.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.PROSTHETICS)
        object MealsAddM999Sku : UpsellSku("meals_m_9.99_12w", 9.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddMk2999Months6Sku : UpsellSku(
                "meals_mk_29.99_6m_7d_trial", 29.99,
                UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.MONTHS_6)
        object MealsAddM2999Months6Sku : UpsellSku(
                "meals_m_29.99_6m_7d_trial", 29.99,
                UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.MONTHS_6)
        object MealsAddK999Sku : UpsellSku("meals_k_9.99_12w", 9.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12)
        object MealsAddK1999Months6Sku : UpsellSku("meals_k_19.99_6m_7d_trial", 19.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.MONTHS_6)
        object WorkoutsMain499WeeklySku : UpsellSku("workouts_4.99_1w_no_tiral", 4.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WEEKLY)
        object MealsAddMk399WeeklySku : UpsellSku("meals_mk_3.99_1w", 3.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKLY)
        object MealsAddM399WeeklySku : UpsellSku("meals_m_3.99_1w", 3.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKLY)
        object MealsAddK299WeeklySku : UpsellSku("meals_k_2.99_1w", 2.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKLY)
        /**
         * Its id differs from Year1999FoodSku's only by the _food suffix, and from Year1999Sku's
         * by 1y against 1year. Since find compares whole ids, each resolves to its own object;
         * this one is an UpsellSku, so isSubscription and isMainSku are false for it.
         */
        object MainOther1999YearlySku : UpsellSku("obvibex_19.99_1y_no_trial", 19.99,
            UpsellType.MAIN, UpsellPerk.OTHER, SubscriptionPlanType.YEARLY
        )
        object MainOther3999YearlySku : UpsellSku("obvibex_39.99_1y_no_trial", 39.99,
            UpsellType.MAIN, UpsellPerk.OTHER, SubscriptionPlanType.YEARLY
        )
        object MealsAddMk1999YearlySku : UpsellSku("meals_mk_19.99_1year_no_trial", 19.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.YEARLY)
        object MealsAddM1999YearlySku : UpsellSku("meals_m_19.99_1year_no_trial", 19.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.YEARLY)
        object MealsAddK999YearlySku : UpsellSku("meals_k_9.99_1year_no_trial", 9.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.YEARLY)
        object WorkoutsMain999Sku : UpsellSku("workouts_9.99_12w_no_trial", 9.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WEEKS_12_PUSH)
        object WorkoutsMain1999Weeks12Sku : UpsellSku("workouts_19.99_12w_no_tiral", 19.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WEEKS_12)
        object MealsAddK1999TrialSku : UpsellSku("meals_k_19.99_12w_7d_trial", 19.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12)
        object MealsAddK499Sku : UpsellSku("meals_k_4.99_12w", 4.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object WorkoutsMain399WeeklyNoTrialSku : UpsellSku("workouts_3.99_1w_no_trial", 3.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WEEKLY)
        object WorkoutsMain1499Sku : UpsellSku("workouts_14.99_12w_no_trial", 14.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WEEKS_12)
        object WorkoutsMain099WeeklySku : UpsellSku("workouts_0.99_1w_no_tiral", 0.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WEEKLY)
        object WorkoutsMain479YearlySku : UpsellSku("workouts_4.79_1year_no_trial", 4.79,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.PROSTHETICS)
        object WorkoutsWheelchairMain479Sku : UpsellSku("workouts_wh_4.79_1year_no_trial", 4.79,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WHEELCHAIR)
        object WorkoutsMain5999Months6TrialSku : UpsellSku("workout_59.99_6m_7d_trial", 59.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHS_6)
        object WorkoutsMainWeekly499Sku : UpsellSku("workout_4.99_1w", 4.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WEEKLY)
        object WorkoutsMain799WeeklyTrialSku : UpsellSku("workout_7.99_1w_7d_trial", 7.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WEEKLY_TRIAL)
        object WorkoutsMain1499MonthlySku : UpsellSku("workout_14.99_1m", 14.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY)
        object WorkoutsMain1999MonthlyTrialSku : UpsellSku("workout_19.99_1m_7d_trial", 19.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY_TRIAL)
        object PremiumMain8999MonthlySku : UpsellSku("premium_89.99_1m_no_tiral", 89.99,
            UpsellType.MAIN, UpsellPerk.OTHER, SubscriptionPlanType.MONTHLY)
        object WorkoutsMain1499MonthlyNoTrialSku : UpsellSku("workout_14.99_4w_no_trial", 14.99, // 4 weeks monthly
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY)
        object WorkoutsMainMonthlyTrial4wSku : UpsellSku("workout_19.99_4w_7d_trial", 14.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY_TRIAL)
        /**
         * The three pricing-test pairs share prices (19.99 with trial, 14.99 without) and plans
         * and differ only in id. Purchases under each id therefore resolve to separate objects
         * that hold identical data.
         */
        object PricingTestAWithTrialSku : UpsellSku("workout_pricing_test_a_with_trial", 19.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY_TRIAL) // PriceTest A
        object PricingTestANoTrialSku : UpsellSku("workout_pricing_test_a_no_trial", 14.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY)
        object PricingTestBWithTrialSku : UpsellSku("workout_pricing_test_b_with_trial", 19.99, // PriceTest B
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY_TRIAL)
        object PricingTestBNoTrialSku : UpsellSku("workout_pricing_test_b_no_trial", 14.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY)
        object PricingTestCWithTrialSku : UpsellSku("workout_pricing_test_c_with_trial", 19.99, // PriceTest C
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY_TRIAL)
        object PricingTestCNoTrialSku : UpsellSku("workout_pricing_test_c_no_trial", 14.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY)
        /**
         * The special_needs pair sells at 2.99 without a trial on MONTHLY and at 3.99 with a 7d
         * trial on MONTHLY_TRIAL.
         */
        object SpecialNeedsMain299Sku : UpsellSku("special_needs_2.99_1m_no_trial", 2.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY)
        object SpecialNeedsMain399TrialSku : UpsellSku("special_needs_3.99_1m_7d_trial", 3.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.MONTHLY_TRIAL)
        /**
         * The prosthetics and wheelchair workouts follow the same pattern: 2.99 no_trial on
         * PROSTHETICS or WHEELCHAIR, and 3.99 7d_trial on the matching _TRIAL plan.
         */
        object WorkoutsMainProsthetics299Sku : UpsellSku("workout_p_2.99_1m_no_trial", 2.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.PROSTHETICS)
        object WorkoutsMainProsthetics399TrialSku : UpsellSku("workout_p_3.99_1m_7d_trial", 3.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.PROSTHETICS_TRIAL)
        object WorkoutsMainWheelchair299Sku : UpsellSku("workout_wh_2.99_1m_no_trial", 2.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WHEELCHAIR)
        object WorkoutsMainWheelchair399TrialSku : UpsellSku("workout_wh_3.99_1m_7d_trial", 3.99,
            UpsellType.MAIN, UpsellPerk.WORKOUTS, SubscriptionPlanType.WHEELCHAIR_TRIAL)
        /**
         * The wh_ meal add-ons all use WEEKS_12_PUSH, priced 3.99/3.99/1.99 for the no_trial ids
         * and 5.99/5.99/3.99 for the others.
         */
        object MealsAddWhMk399Sku : UpsellSku("meals_wh_mk_3.99_12w_no_trial", 3.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddWhM399Sku : UpsellSku("meals_wh_m_3.99_12w_no_trial", 3.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddWhK199Sku : UpsellSku("meals_wh_k_1.99_12w_no_trial", 1.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddWhMk599Sku : UpsellSku("meals_wh_mk_5.99_12w", 5.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddWhM599Sku : UpsellSku("meals_wh_m_5.99_12w", 5.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddWhK399Sku : UpsellSku("meals_wh_k_3.99_12w", 3.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)

        /**
         * The 4w meal add-ons map to MONTHLY even where the id carries 7d_trial. Code grouping by
         * planType will therefore find the trial meal add-ons under MONTHLY, not MONTHLY_TRIAL.
         */
        object MealsAddMk1999MonthlySku : UpsellSku("meals_mk_19.99_4w_no_trial", 19.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.MONTHLY)
        object MealsAddM1999MonthlySku : UpsellSku("meals_m_19.99_4w_no_trial", 19.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.MONTHLY)
        object MealsAddK999MonthlySku : UpsellSku("meals_k_9.99_4w_no_trial", 9.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.MONTHLY)
        object MealsAddMk2999MonthlySku : UpsellSku("meals_mk_29.99_4w_7d_trial", 29.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.MONTHLY)
        object MealsAddM2999MonthlySku : UpsellSku("meals_m_29.99_4w_7d_trial", 29.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.MONTHLY)
        object MealsAddK1999MonthlyTrialSku : UpsellSku("meals_k_19.99_4w_7d_tria", 19.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.MONTHLY)

        /**
         * The p_ meal add-ons mirror the wh_ set: the no_trial ids sell at 3.99/3.99/1.99 and the
         * others at 5.99/5.99/3.99, all on WEEKS_12_PUSH.
         */
        object MealsAddPm599Sku : UpsellSku("meals_p_m_5.99_12w", 5.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddPk399Sku : UpsellSku("meals_p_k_3.99_12w", 3.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddPmk599Sku : UpsellSku("meals_p_mk_5.99_12w", 5.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddPm399Sku : UpsellSku("meals_p_m_3.99_12w_no_trial", 3.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddPmk399Sku : UpsellSku("meals_p_mk_3.99_12w_no_trial", 3.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
        object MealsAddPk199Sku : UpsellSku("meals_p_k_1.99_12w_no_trial", 1.99,
            UpsellType.ADDITIONAL, UpsellPerk.MEAL_PLAN, SubscriptionPlanType.WEEKS_12_PUSH)
    }

    /**
     * A subscription plan by its store product id, with the custom type that marks the AI plans.
     */
    class Subscription(val skuId: String, val customType: CustomSubscriptionType?) {
        /**
         * AI_CT is the only value and marks the two AI plans. Every other Subscription instance
         * passes null, so a null check on customType separates the AI plans from the rest.
         */
        enum class CustomSubscriptionType {
            AI_CT,
        }

        /** The product id under the name the gift and upsell mappers read. */
        val id: String get() = skuId

        // The AI plan pair the trial purchase screen offers to the AI install campaign, without
        // and with a trial. The tree holds no product id or price for them: each id is named after
        // its object and the price is 0.0, as for AlvaNo; the screen shows the store's price.
        object PriviZa : SkuItem("privi_za", 0.0)
        /**
         * Both PriviZa objects extend SkuItem directly and are missing from SkuCatalog.all. find
         * therefore returns null for "privi_za" and "privi_za_trial", and isConsumable reports
         * true for them, as for any id outside the catalogue.
         */
        object PriviZaTrial : SkuItem("privi_za_trial", 0.0)

        // The tree holds no product id for the AI plans: each id is named after its object, so no
        // purchase the billing stand-in reports matches them (it answers unpaid).
        object AiPlanOne {
            /**
             * Subscription is a plain class, so == compares references. Match these shared
             * instances, or compare skuId, rather than a newly built Subscription with the same
             * id.
             */
            val instance = Subscription("ai_plan_one", CustomSubscriptionType.AI_CT)
        }

        object AiPlanTwo {
            val instance = Subscription("ai_plan_two", CustomSubscriptionType.AI_CT)
        }

        // The downgrade screen's plans: the standard and alternative plans it downgrades from, and
        // the plan each downgrades to. The tree holds no product id for them either: each id is
        // named after its constant.
        companion object {
            /**
             * These values are created once, when the companion is first used, and then shared.
             * None of them is a SkuItem, so the catalogue helpers never see them and report their
             * ids as consumables.
             */
            val StandardSourceFirst = Subscription("standard_source_first", null)
            val StandardSourceSecond = Subscription("standard_source_second", null)
            val StandardSourceThird = Subscription("standard_source_third", null)
            val StandardSourceFourth = Subscription("standard_source_fourth", null)
            val AlternativeSource = Subscription("alternative_source", null)
            val StandardTarget = Subscription("standard_target", null)
            val AlternativeTarget = Subscription("alternative_target", null)

            // The gift offer's full-price plans (adaptive for users with limited mobility or
            // prosthetics, standard for the others); ids named after their constants, like those above.
            val AdaptiveFullPrice = Subscription("adaptive_full_price", null)
            val StandardFullPrice = Subscription("standard_full_price", null)

            // The monthly trial plan the upsell mapper tells apart for AI subscribers; id named
            // after its constant, like those above.
            val MonthlyTrial = Subscription("monthly_trial", null)

            // The AlvaNo offer's old-price plans (health for users with back or knee pain or
            // diabetes, standard for the others); ids named after their constants, like those above.
            val Health = Subscription("health", null)
            /**
             * Reached as Subscription.Standard. It is a property of this companion, separate from
             * the SkuItem.Standard class and the AlvaNo.Standard object, so qualify the name
             * wherever more than one is in scope.
             */
            val Standard = Subscription("standard", null)
        }
    }

    /**
     * The AlvaNo offer's plans (back pain, diabetes, standard). The tree holds no product id or price
     * for them: each id is named after its object and the price is 0.0; the screen shows the store's
     * price of the id.
     */
    /**
     * The trial purchase screen's standard plan pairs (yearly, monthly, discounted), each without
     * and with a trial. The tree holds no product id or price for them: each id is named after its
     * object and the price is 0.0, as for AlvaNo; the screen shows the store's price of the id.
     */
    sealed class Standard(id: String) : SkuItem(id, 0.0) {
        /**
         * Each object's price is 0.0 through the Standard constructor. None is in SkuCatalog.all,
         * so find returns null and isConsumable is true for ids such as "standard_yearly".
         */
        object Yearly : Standard("standard_yearly")
        object YearlyTrial : Standard("standard_yearly_trial")
        object Monthly : Standard("standard_monthly")
        object MonthlyTrial : Standard("standard_monthly_trial")
        object Discounted : Standard("standard_discounted")
        object DiscountedTrial : Standard("standard_discounted_trial")
    }

    /**
     * Priced 0.0 like Standard and likewise absent from the catalogue. Inside AlvaNo the name
     * Standard means AlvaNo.Standard below, so code in here must write SkuItem.Standard to reach
     * the trial screen's plans.
     */
    sealed class AlvaNo(id: String) : SkuItem(id, 0.0) {
        object BackPain : AlvaNo("alva_no_back_pain")
        object Diabetes : AlvaNo("alva_no_diabetes")
        object Standard : AlvaNo("alva_no_standard")
    }

    /**
     * Every helper delegates to SkuCatalog and keeps no state of its own, so each result depends
     * only on what all(), associateById and isPromo return at call time.
     */
    companion object {
        /** The upsell SKUs by product id (SkuCatalog.associateById), as the upsell mapper looks a plan up. */
        val skus: Map<String, SkuItem> get() = SkuCatalog.associateById()

        /**
         * A product that the catalogue lists neither as a subscription, upsell or one-time item nor
         * as a promo is a consumable: an item bought one at a time, such as a challenge.
         */
        fun isConsumable(id: String): Boolean = SkuCatalog.find(id) == null && !SkuCatalog.isPromo(id)

        /**
         * Alias of isConsumable. Consumable and subscription are not opposites: for an upsell id
         * such as "meals_m_9.99_12w", or for a one-time id, both return false, because find
         * returns the item and the id lacks "promo".
         */
        fun isConsumableSku(id: String): Boolean = isConsumable(id)

        /** A catalogue subscription, or a promo product (promo codes sell subscriptions). */
        fun isSubscription(id: String): Boolean = SkuCatalog.find(id) is SubscriptionSku || SkuCatalog.isPromo(id)

        /**
         * Alias of isSubscription, giving the same result for every id.
         */
        fun isSubscriptionSku(id: String): Boolean = isSubscription(id)

        /**
         * Another alias of isSubscription. For example, "obvibex_4.99_1w_no_tiral" is true through
         * find, and "weekly_promo" is true through isPromo.
         */
        fun isSubscriptionProduct(id: String): Boolean = isSubscription(id)

        /** Every catalogue SKU (SkuCatalog.all). */
        fun allSkus(): List<SkuItem> = SkuCatalog.all()

        /** A one-time product of the catalogue. */
        fun isProductSku(id: String): Boolean = SkuCatalog.find(id) is OneTimeSku

        /** A product sold one at a time (not in the subscription catalogue), as PurchaseEntity.isConsumable reads it. */
        fun isWebProduct(id: String): Boolean = isConsumable(id)

        /** A main subscription (a catalogue or promo subscription), as against an upsell. */
        fun isMainSku(id: String): Boolean = isSubscription(id)

        /** The upsell items by id. */
        val upsellSubscriptions: Map<String, SkuItem>
            get() = SkuCatalog.associateById()
    }

    /**
     * Lookup helpers over the known SKU items.
     */
    /**
     * The gift offer's gift plans, one per user group (app.promo.offer's mapper). The tree holds no
     * product id for them: each id is named after its object.
     */
    object Gift {
        /**
         * Plain id constants, not SkuItems. SkuCatalog never lists them, and none contains
         * "promo", so isConsumable is true and isSubscription false for each of these ids.
         */
        object ProstheticsGift { const val id = "prosthetics_gift" }
        object LimitedMobilityGift { const val id = "limited_mobility_gift" }
        object StandardGift { const val id = "standard_gift" }
    }

    /**
     * The upsell offers' add-on plans, three per plan type (upsell.offers.UpsellOffersBuilder). The tree
     * holds no product id for them: each id is named after its object, like the gift plans.
     */
    object Upsell {
        /**
         * Plain id constants, not SkuItems, so catalogue lookups never find them and their
         * classification rests on isPromo alone: an id without "promo" counts as consumable.
         */
        object FatBurningKegelProsthetics { const val skuId = "upsell_fat_burning_kegel_prosthetics" }
        object FatBurningKegelProstheticsTrial { const val skuId = "upsell_fat_burning_kegel_prosthetics_trial" }
        object FatBurningKegelWheelchair { const val skuId = "upsell_fat_burning_kegel_wheelchair" }
        object FatBurningKegelWheelchairTrial { const val skuId = "upsell_fat_burning_kegel_wheelchair_trial" }
        object FatBurningWorkoutProsthetics { const val skuId = "upsell_fat_burning_workout_prosthetics" }
        object FatBurningWorkoutProstheticsTrial { const val skuId = "upsell_fat_burning_workout_prosthetics_trial" }
        object FatBurningWorkoutWheelchair { const val skuId = "upsell_fat_burning_workout_wheelchair" }
        object FatBurningWorkoutWheelchairTrial { const val skuId = "upsell_fat_burning_workout_wheelchair_trial" }
        object MealPlanMonths6 { const val skuId = "upsell_meal_plan_months_6" }
        /**
         * This id and the other two _promo ids in this object contain "promo". isPromo,
         * isSubscription and isSupported therefore return true for them and isConsumable returns
         * false, unlike every other id here.
         */
        object MealPlanPromo { const val skuId = "upsell_meal_plan_promo" }
        object MealPlanStandard { const val skuId = "upsell_meal_plan_standard" }
        object MealPlanTonedPartsMonths6 { const val skuId = "upsell_meal_plan_toned_parts_months_6" }
        object MealPlanTonedPartsPromo { const val skuId = "upsell_meal_plan_toned_parts_promo" }
        object MealPlanTonedPartsStandard { const val skuId = "upsell_meal_plan_toned_parts_standard" }
        object MealPlanTonedPartsTrial { const val skuId = "upsell_meal_plan_toned_parts_trial" }
        object MealPlanTonedPartsWeeks12Push { const val skuId = "upsell_meal_plan_toned_parts_weeks_12_push" }
        object MealPlanTonedPartsYearly { const val skuId = "upsell_meal_plan_toned_parts_yearly" }
        object MealPlanTrial { const val skuId = "upsell_meal_plan_trial" }
        object MealPlanWeeks12Push { const val skuId = "upsell_meal_plan_weeks_12_push" }
        object MealPlanYearly { const val skuId = "upsell_meal_plan_yearly" }
        object TonedPartsMonths6 { const val skuId = "upsell_toned_parts_months_6" }
        object TonedPartsPromo { const val skuId = "upsell_toned_parts_promo" }
        object TonedPartsStandard { const val skuId = "upsell_toned_parts_standard" }
        object TonedPartsTrial { const val skuId = "upsell_toned_parts_trial" }
        object TonedPartsWeeks12Push { const val skuId = "upsell_toned_parts_weeks_12_push" }
        object TonedPartsYearly { const val skuId = "upsell_toned_parts_yearly" }
        object TonedPrivatePartsProsthetics { const val skuId = "upsell_toned_private_parts_prosthetics" }
        object TonedPrivatePartsProstheticsTrial { const val skuId = "upsell_toned_private_parts_prosthetics_trial" }
        object TonedPrivatePartsWheelchair { const val skuId = "upsell_toned_private_parts_wheelchair" }
        object TonedPrivatePartsWheelchairTrial { const val skuId = "upsell_toned_private_parts_wheelchair_trial" }
    }

    /**
     * Holds the catalogue lists and the lookups over them. It keeps no cache: each call to all()
     * or associateById builds a fresh collection, and find and isSupported scan all() from the
     * start each time.
     */
    object SkuCatalog {
        @JvmStatic
        fun all(): List<SkuItem> {
            return listOf(
                    SubscriptionSku.MonthlyV25Sku,
                    SubscriptionSku.Monthly399Sku,
                    SubscriptionSku.MonthlyV15Sku,
                    SubscriptionSku.MonthlyNoTrialV25Sku,
                    SubscriptionSku.DemoTrialSku,
                    SubscriptionSku.Week499Sku,
                    SubscriptionSku.Weeks12Sku2999,
                    SubscriptionSku.Months6Sku4194,
                    SubscriptionSku.Year4999Sku,
                    SubscriptionSku.Year11999Sku,
                    SubscriptionSku.Year17999Sku,
                    SubscriptionSku.Year3999Sku,
                    SubscriptionSku.Year2399Sku,
                    SubscriptionSku.Year1999FoodSku,
                    SubscriptionSku.Year2999Sku,
                    SubscriptionSku.Year5999Sku,
                    SubscriptionSku.Year1999Sku,
                    SubscriptionSku.Samsung29YearSku,
                    // upsell workout and meal sales, and special proposals
                    UpsellSku.WorkoutsMain2999Sku,
                    UpsellSku.MealsAddMk1999Sku,
                    UpsellSku.MealsAddMk2999Months6Sku,
                    UpsellSku.MealsAddM1999Sku,
                    UpsellSku.MealsAddM2999Months6Sku,
                    UpsellSku.MealsAddK999Sku,
                    UpsellSku.MealsAddK1999Months6Sku,
                    UpsellSku.WorkoutsMain499WeeklySku,
                    UpsellSku.MealsAddMk399WeeklySku,
                    UpsellSku.MealsAddM399WeeklySku,
                    UpsellSku.MealsAddK299WeeklySku,
                    UpsellSku.MainOther1999YearlySku,
                    UpsellSku.MainOther3999YearlySku,
                    UpsellSku.MealsAddMk1999YearlySku,
                    UpsellSku.MealsAddM1999YearlySku,
                    UpsellSku.MealsAddK999YearlySku,
                    UpsellSku.WorkoutsMain999Sku,
                    UpsellSku.WorkoutsMain1999Weeks12Sku,
                    UpsellSku.MealsAddMk999Sku,
                    UpsellSku.MealsAddM999Sku,
                    UpsellSku.MealsAddK499Sku,
                    UpsellSku.WorkoutsMain399WeeklyNoTrialSku,
                    UpsellSku.WorkoutsMain1499Sku,
                    UpsellSku.WorkoutsMain099WeeklySku,
                    UpsellSku.WorkoutsMain399Sku,
                    UpsellSku.WorkoutsMain479YearlySku,
                    UpsellSku.WorkoutsWheelchairMain479Sku,
                    UpsellSku.WorkoutsMain5999Months6TrialSku,
                    UpsellSku.WorkoutsMainWeekly499Sku,
                    UpsellSku.WorkoutsMain799WeeklyTrialSku,
                    UpsellSku.WorkoutsMain1499MonthlySku,
                    UpsellSku.WorkoutsMain1999MonthlyTrialSku,
                    UpsellSku.MealsAddMk2999TrialSku,
                    UpsellSku.MealsAddM2999TrialSku,
                    UpsellSku.MealsAddK1999TrialSku,
                    UpsellSku.PremiumMain8999MonthlySku,
                    UpsellSku.WorkoutsMain1499MonthlyNoTrialSku,
                    UpsellSku.WorkoutsMainMonthlyTrial4wSku,
                    UpsellSku.PricingTestAWithTrialSku,
                    UpsellSku.PricingTestBWithTrialSku,
                    UpsellSku.PricingTestCWithTrialSku,
                    UpsellSku.PricingTestANoTrialSku,
                    UpsellSku.PricingTestBNoTrialSku,
                    UpsellSku.PricingTestCNoTrialSku,

                    UpsellSku.SpecialNeedsMain399TrialSku,
                    UpsellSku.SpecialNeedsMain299Sku,
                    UpsellSku.WorkoutsMainProsthetics299Sku,
                    UpsellSku.WorkoutsMainProsthetics399TrialSku,
                    UpsellSku.WorkoutsMainWheelchair299Sku,
                    UpsellSku.WorkoutsMainWheelchair399TrialSku,

                    UpsellSku.MealsAddPmk599Sku,
                    UpsellSku.MealsAddPm599Sku,
                    UpsellSku.MealsAddPk399Sku,
                    UpsellSku.MealsAddPmk399Sku,
                    UpsellSku.MealsAddPm399Sku,
                    UpsellSku.MealsAddPk199Sku,

                    UpsellSku.MealsAddWhMk599Sku,
                    UpsellSku.MealsAddWhM599Sku,
                    UpsellSku.MealsAddWhK399Sku,
                    UpsellSku.MealsAddWhMk399Sku,
                    UpsellSku.MealsAddWhM399Sku,
                    UpsellSku.MealsAddWhK199Sku,

                    UpsellSku.MealsAddMk1999MonthlySku,
                    UpsellSku.MealsAddM1999MonthlySku,
                    UpsellSku.MealsAddK999MonthlySku,
                    UpsellSku.MealsAddMk2999MonthlySku,
                    UpsellSku.MealsAddM2999MonthlySku,
                    UpsellSku.MealsAddK1999MonthlyTrialSku,

                    OneTimeSku.LifetimeV17Sku,
                    OneTimeSku.LifetimeSku,
                    OneTimeSku.LifetimeHolidaySku,
                    OneTimeSku.BandSku,
                    OneTimeSku.ManualSku,
            )
        }

        // Only the upsell items are keyed by id here.
        fun associateById(): Map<String, SkuItem> {
            // associateBy maps each item's id to the item and keeps the last one if two share an
            // id. The map is rebuilt on every call, so the skus and upsellSubscriptions getters
            // build a new map on each read. Subscription and one-time ids are missing here, so get
            // returns null for them.
            return listOf(
                    UpsellSku.WorkoutsMain2999Sku,
                    UpsellSku.MealsAddMk1999Sku,
                    UpsellSku.MealsAddMk2999Months6Sku,
                    UpsellSku.MealsAddM1999Sku,
                    UpsellSku.MealsAddM2999Months6Sku,
                    UpsellSku.MealsAddK999Sku,
                    UpsellSku.MealsAddK1999Months6Sku,
                    UpsellSku.WorkoutsMain499WeeklySku,
                    UpsellSku.MealsAddMk399WeeklySku,
                    UpsellSku.MealsAddM399WeeklySku,
                    UpsellSku.MealsAddK299WeeklySku,
                    UpsellSku.MainOther1999YearlySku,
                    UpsellSku.MainOther3999YearlySku,
                    UpsellSku.MealsAddMk1999YearlySku,
                    UpsellSku.MealsAddM1999YearlySku,
                    UpsellSku.MealsAddK999YearlySku,
                    UpsellSku.WorkoutsMain999Sku,
                    UpsellSku.WorkoutsMain1999Weeks12Sku,
                    UpsellSku.MealsAddMk999Sku,
                    UpsellSku.MealsAddM999Sku,
                    UpsellSku.MealsAddK499Sku,
                    UpsellSku.WorkoutsMain399WeeklyNoTrialSku,
                    UpsellSku.WorkoutsMain1499Sku,
                    UpsellSku.WorkoutsMain099WeeklySku,
                    UpsellSku.WorkoutsMain399Sku,
                    UpsellSku.WorkoutsMain479YearlySku,
                    UpsellSku.WorkoutsWheelchairMain479Sku,
                    UpsellSku.WorkoutsMain5999Months6TrialSku,
                    UpsellSku.WorkoutsMainWeekly499Sku,
                    UpsellSku.WorkoutsMain799WeeklyTrialSku,
                    UpsellSku.WorkoutsMain1499MonthlySku,
                    UpsellSku.WorkoutsMain1999MonthlyTrialSku,
                    UpsellSku.MealsAddMk2999TrialSku,
                    UpsellSku.MealsAddM2999TrialSku,
                    UpsellSku.MealsAddK1999TrialSku,
                    UpsellSku.PremiumMain8999MonthlySku,
                    UpsellSku.WorkoutsMain1499MonthlyNoTrialSku,
                    UpsellSku.WorkoutsMainMonthlyTrial4wSku,
                    UpsellSku.PricingTestAWithTrialSku,
                    UpsellSku.PricingTestANoTrialSku,
                    UpsellSku.PricingTestBWithTrialSku,
                    UpsellSku.PricingTestBNoTrialSku,
                    UpsellSku.PricingTestCWithTrialSku,
                    UpsellSku.PricingTestCNoTrialSku,
                    UpsellSku.SpecialNeedsMain299Sku,
                    UpsellSku.SpecialNeedsMain399TrialSku,
                    UpsellSku.WorkoutsMainProsthetics399TrialSku,
                    UpsellSku.WorkoutsMainProsthetics299Sku,
                    UpsellSku.WorkoutsMainWheelchair299Sku,
                    UpsellSku.WorkoutsMainWheelchair399TrialSku,
                    UpsellSku.MealsAddWhMk399Sku,
                    UpsellSku.MealsAddWhM399Sku,
                    UpsellSku.MealsAddWhK199Sku,
                    UpsellSku.MealsAddWhMk599Sku,
                    UpsellSku.MealsAddWhM599Sku,
                    UpsellSku.MealsAddWhK399Sku,
                    UpsellSku.MealsAddPmk599Sku,
                    UpsellSku.MealsAddPm599Sku,
                    UpsellSku.MealsAddPk399Sku,
                    UpsellSku.MealsAddPmk399Sku,
                    UpsellSku.MealsAddPm399Sku,
                    UpsellSku.MealsAddPk199Sku,
                    UpsellSku.MealsAddMk1999MonthlySku,
                    UpsellSku.MealsAddM1999MonthlySku,
                    UpsellSku.MealsAddK999MonthlySku,
                    UpsellSku.MealsAddMk2999MonthlySku,
                    UpsellSku.MealsAddM2999MonthlySku,
                    UpsellSku.MealsAddK1999MonthlyTrialSku,
            ).associateBy { it.id }
        }

        /**
         * Scans a fresh all() list using exact, case-sensitive equality. It returns null for an
         * empty or unknown id, and for ChinaSku, AlvaNo, Standard, PriviZa or
         * DebugPromoSubscription ids, which all() leaves out.
         */
        fun find(id: String): SkuItem? {
            return all().find { it.id == id }
        }

        /**
         * A case-sensitive substring test: "upsell_meal_plan_promo" and "promo_x" both match,
         * while "PROMO" and "" do not. No catalogue id contains "promo", so for catalogue items
         * this test never changes what the companion helpers return.
         */
        fun isPromo(id: String): Boolean {
            return id.contains("promo")
        }

        /**
         * Returns true for promo ids, subscriptions and upsells. It returns false for one-time
         * items such as "obvibex_lifetime_149" and for any id outside all(). Each of the two scans
         * builds its own list, and || skips the remaining tests after the first true one.
         */
        fun isSupported(skuId: String): Boolean {
            return isPromo(skuId)
                || all().find { it.id == skuId } is SubscriptionSku
                || all().find { it.id == skuId } is UpsellSku
        }
    }
}
