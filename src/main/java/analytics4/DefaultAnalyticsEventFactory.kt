/*
 * Builds analytics UserParams from a user profile, turning enum and id fields into fixed English
 * labels. Both public methods read the id, full name and locale language, then share
 * buildUserAttributes, which returns an insertion-ordered mutable map of profile fields plus
 * optional purchase and tag entries. createChallengesEvent then appends per-challenge start times
 * and an Active challenges summary to that same map. TimeProvider supplies today's date for the
 * age, and WebTagFilterProvider decides the leopard upsell flag.
 */
package analytics4

import app.domain.model.TimeProvider
import app.domain.model.yearsBetween
import app.di.factory4.PridaTroState
import app.locale.formatting.LocaleInfo
import challenge.ChallengeWithProgress
import challenge.findFirstIncompleteProgress
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.getPurchaseItems
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasTrial
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import app.purchase.filters.WebTagFilterProvider
import fitness.FitnessLevel
import java.time.ZoneOffset
import user.User2

/**
 * Written as Product id whenever no product id can be taken from the purchase state.
 */
private const val UNKNOWN = "Unknown"

/**
 * Used as Age when the user has no date of birth.
 */
private const val EMPTY_VALUE = ""

class DefaultAnalyticsEventFactory(
    private val localeProvider: LocaleInfo,
    private val webTagFilterProvider: WebTagFilterProvider,
    private val timeProvider: TimeProvider,
) : AnalyticsEventFactory {

    /**
     * Carries the same profile, purchase and tag attributes as createChallengesEvent, but never
     * any challenge keys.
     */
    override fun createUserEvent(
        user: User2,
        purchaseState: PurchaseState?,
        pridaTroState: PridaTroState.Resolved?,
    ): UserParams = UserParams(
        id = user.id.toString(),
        name = user.fullName,
        language = localeProvider.locale.language,
        attributes = buildUserAttributes(
            user = user,
            purchaseState = purchaseState,
            pridaTroState = pridaTroState
        ),
    )

    override fun createChallengesEvent(
        user: User2,
        challenges: List<ChallengeWithProgress>?,
        purchaseState: PurchaseState?,
        pridaTroState: PridaTroState.Resolved?,
    ): UserParams {
        val id = user.id.toString()
        val name = user.fullName
        val language = localeProvider.locale.language
        // Must stay a mutable map, because the loop below adds challenge keys after the profile
        // and purchase entries, so those keys come last in iteration order.
        val attributes = buildUserAttributes(
            user = user,
            purchaseState = purchaseState,
            pridaTroState = pridaTroState
        )
        // A null list adds no challenge keys at all, while an empty list still sets Active
        // challenges to an empty string.
        if (challenges != null) {
            // Gets "key : startDate " for each active challenge, trailing space included, so two
            // challenges give "k1 : d1 k2 : d2 ".
            var activeChallenges = ""
            // Only challenges with an incomplete progress entry count as active, and that entry's
            // start date is the one reported.
            challenges
              .filter { it.findFirstIncompleteProgress() != null }
              .forEach {
                val key = it.challenge.key
                // The filter above kept only challenges where this call returned non-null, so
                // requireNotNull passes as long as the call gives the same result again.
                val challengeData = requireNotNull(it.findFirstIncompleteProgress())
                val startDate = challengeData.startDate
                activeChallenges += "$key : $startDate "

                // The same timestamp goes under two keys, with and without brackets around
                // challenges; dots in the key become underscores, so key a.b gives "[challenges]
                // a_b started_at" and "challenges a_b started_at".
                attributes["[${"challenges"}] ${key.replace(".", "_")} started_at"] =
                    startDate.toLocalDate().atStartOfDay().atZone(ZoneOffset.UTC).toEpochSecond()
                // The value is the start date cut to midnight UTC in epoch seconds, so any time of
                // day is dropped.
                attributes["${"challenges"} ${key.replace(".", "_")} started_at"] =
                    startDate.toLocalDate().atStartOfDay().atZone(ZoneOffset.UTC).toEpochSecond()
            }
            attributes["Active challenges"] = activeChallenges
        }
        return UserParams(id, name, language, attributes)
    }

    private fun buildUserAttributes(
        user: User2,
        purchaseState: PurchaseState?,
        pridaTroState: PridaTroState.Resolved?
    ): LinkedHashMap<String, Any?> {
        // Each when over an enum is an exhaustive expression with no else, so a new constant stops
        // compilation until it gets a label here.
        val gender = when (user.gender) {
            Gender.MALE -> "Male"
            Gender.FEMALE -> "Female"
            Gender.NON_BINARY -> "Non-binary"
        }
        val preferredActivity = when (user.preferredActivityType) {
            PreferredActivityType.FITNESS -> "Fitness"
            PreferredActivityType.GYM -> "Gym"
            PreferredActivityType.RUNNING -> "Running"
            PreferredActivityType.WALKING -> "Walking"
        }
        // Age is the yearsBetween result from birth to timeProvider's current local date, as a
        // string; a null date of birth gives an empty string.
        val age = user.dateOfBirth?.let {
            it.yearsBetween(timeProvider.getLocalDate()).toString()
        } ?: EMPTY_VALUE
        // Joined with commas and no spaces, so two entries give "a,b".
        val jalviVel = user.jalviVel.joinToString(",")

        val target = user.dietTypeId
        // Matched against DietType ids rather than an enum, so the else branch is required and any
        // unlisted id is reported as Unknown; Traditional is labelled NoPreference.
        val dietType = when (target) {
            DietType.Traditional.id -> "NoPreference"
            DietType.Vegetarian.id -> "Vegetarian"
            DietType.Keto.id -> "Keto"
            DietType.VeganPlanDiet.id -> "VegetarianPlantDiet"
            DietType.KetoVegan.id -> "KetoVegan"
            DietType.Pescatarian.id -> "Pescatarian"
            DietType.LactoseFree.id -> "LactoseFree"
            DietType.GlutenFree.id -> "GlutenFree"
            DietType.Paleo.id -> "Paleo"
            DietType.Mediterranean.id -> "Mediterranean"
            DietType.DiabetesType1.id -> "DiabetesType1"
            DietType.DiabetesType2.id -> "DiabetesType2"
            else -> "Unknown"
        }
        val mealFrequency = when (user.mealFrequency) {
            MealFrequency.FiveTimes -> "FiveTimes"
            MealFrequency.FourTimes -> "FourTimes"
            MealFrequency.ThreeTimes -> "ThreeTimes"
            MealFrequency.TwoTimesStartLunch -> "TwoTimesStartLunch"
            MealFrequency.TwoTimesStartBreakfast -> "TwoTimesStartBreakfast"
        }
        val mainGoal = when (user.mainGoal) {
            MainGoal.LOSE_WEIGHT -> "Lose weight"
            MainGoal.GAIN_WEIGHT -> "Gain weight"
            MainGoal.KEEP_FIT -> "Keep fit"
            MainGoal.SELF_LOVE -> "Self love"
            MainGoal.GET_TONED -> "Get toned"
            MainGoal.BOOST_FITNESS -> "Boost fitness"
            MainGoal.EAT_HEALTHIER -> "Eat healthier"
            MainGoal.GET_FIT -> "Get fit"
        }
        val level = when (user.fitnessLevel) {
            is FitnessLevel.Newbie -> "Newbie"
            is FitnessLevel.PreMedium -> "PreMedium"
            is FitnessLevel.Medium -> "Medium"
            is FitnessLevel.Advanced -> "Advanced"
        }
        // linkedMapOf keeps insertion order, so these keys reach UserParams first, followed by the
        // optional keys added below.
        val userParams = linkedMapOf<String, Any?>(
            "Gender" to gender,
            "Activities User Prefers" to preferredActivity,
            "Age" to age,
            "Problem Areas" to jalviVel,
            "Current weight kg" to user.currentWeight,
            "Target weight kg" to user.targetWeight,
            "Height, cm" to user.height,
            "Food Preference" to dietType,
            "Meal frequency" to mealFrequency,
            "language" to localeProvider.locale.language,
            "Main Goal" to mainGoal,
            "Activity level" to level
        )

        purchaseState?.let { state ->
            val purchaseItem = state.getPurchaseItems().firstOrNull()
            // Product id falls back to Unknown when there are no items, when the state is not one
            // of the three listed Purchase kinds, or when productId is null.
            val value: String = if (purchaseItem == null) {
                UNKNOWN
            } else {
                when (state) {
                    is PurchaseState.Purchase.Product,
                    is PurchaseState.Purchase.Subscription,
                    is PurchaseState.Purchase.FullSubscription -> {
                        purchaseItem.details.productId ?: UNKNOWN
                    }

                    else -> UNKNOWN
                }
            }
            userParams["Product id"] = value

            // With a trial, upsell_product_id takes the product id of the first item flagged as
            // upsell; first throws NoSuchElementException if no item is flagged.
            if (state.hasTrial()) {
                userParams["upsell_product_id"] =
                    state.getPurchaseItems()
                        .first { it.details.isUpsell }
                        .details.productId
            }
        }

        pridaTroState?.let {
            // Only a Loaded state carries tags; any other Resolved state still sets the leopard
            // flag, checked against an empty tag list, and adds no tag keys.
            val isLoaded = it is PridaTroState.Resolved.Loaded
            val availableProfileTags = if (isLoaded) {
                (it as PridaTroState.Resolved.Loaded)
                    .accessMap
                    .profileTags
                    .map { tag -> tag.tag }
            } else {
                emptyList()
            }

            // Set on every non-null pridaTroState, as Yes or No.
            userParams["web_upsell_leopard_suit"] =
                if (webTagFilterProvider.hasLeopardTag(availableProfileTags)) "Yes" else "No"

            if (isLoaded) {
                // Main tags list the for-me tags before the profile tags, and upsell tags below
                // follow the same order; duplicates are kept.
                val mainTags = (it as PridaTroState.Resolved.Loaded)
                    .accessMap
                    .forMeMainTags
                    .map { tag -> tag.tag }
                    .plus(
                        it.accessMap
                            .profileMainTags
                            .map { tag -> tag.tag }
                    )
                val upsellTags = it.accessMap
                    .forMeUpsellTags
                    .map { tag -> tag.tag }
                    .plus(
                        it.accessMap
                            .profileUpsellTags
                            .map { tag -> tag.tag }
                    )

                // Each key is added only when its tag list is non-empty.
                userParams.putAll("web_main_purchase_tag".toListEntryMap(list = mainTags))
                userParams.putAll("web_upsell_purchase_tag".toListEntryMap(list = upsellTags))
            }
        }
        return userParams
    }

    /**
     * Gives a one-entry map keyed by the receiver, whose value is the list's toString with
     * brackets removed, so [a, b] becomes "a, b"; brackets inside tags are removed too. An empty
     * list yields an empty map, so putAll adds nothing.
     */
    private fun String.toListEntryMap(list: List<String>): LinkedHashMap<String, Any?> =
        if (list.isNotEmpty()) {
            linkedMapOf<String, Any?>(
                this to list.toString().replace("[", "").replace("]", "")
            )
        } else {
            linkedMapOf()
        }
}
