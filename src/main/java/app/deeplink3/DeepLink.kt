/*
 * Models each parsed in-app link as one subtype of a sealed hierarchy, so a `when` over DeepLink
 * can be checked for exhaustiveness. Every subtype fixes its destination string, mostly from an
 * entry of Destination, and keeps the link text in rawValue and a source tag in source. Subtypes
 * that carry an id turn it into contentId, which the other subtypes leave empty. Nested sealed
 * groups gather a family of links to one destination and links whose path matched no known
 * subtype.
 */
package app.deeplink3

import com.jalvivo.obvibex.domaindeeplinks.Destination

/**
 * The properties are open, and most subtypes override rawValue and source, so reading them returns
 * the subtype's own value even where source is not forwarded here, as in ProgramPreview or
 * Fasting. Only PathDeepLink also overrides destination and contentId. Everywhere else those two
 * come from these arguments, with contentId and source defaulting to empty.
 */
sealed class DeepLink(
    open val destination: String,
    open val rawValue: String,
    open val contentId: String = "",
    open val source: String = "",
) {

    /**
     * Carries no id, so contentId stays empty, and data-class equality compares only rawValue and
     * source.
     */
    data class ProgramPreview(
        override val rawValue: String, override val source: String,
    ) : DeepLink(
        destination = Destination.PROGRAM_PREVIEW.destination,
        rawValue = rawValue
    )

    /**
     * contentId is the decimal text of workoutId, so workoutId 42 gives "42". collectionId and
     * trainingType live only on this subtype.
     */
    data class WorkoutFromCollection(
        val collectionId: Int,
        override val rawValue: String,
        val trainingType: String,
        val workoutId: Int,
        override val source: String,
    ) : DeepLink(
        destination = Destination.WORKOUT_FROM_COLLECTION.destination,
        rawValue = rawValue,
        contentId = workoutId.toString()
    )

    /**
     * contentId mirrors collectionId, so collectionId 7 yields contentId "7".
     */
    data class CollectionDetails(
        override val rawValue: String, val collectionId: Int, override val source: String,
    ) : DeepLink(
        destination = Destination.COLLECTION_DETAILS.destination,
        rawValue = rawValue,
        contentId = collectionId.toString()
    )

    /**
     * Routes to the workout preview destination with workoutId as contentId. trainingType is kept
     * only as a field.
     */
    data class CaltaTix(
        override val rawValue: String, val workoutId: Int, val trainingType: String, override val source: String,
    ) : DeepLink(
        destination = Destination.WORKOUT_PREVIEW.destination,
        rawValue = rawValue,
        contentId = workoutId.toString()
    )

    /**
     * dietId is used unchanged as contentId, so an empty dietId reads the same as a subtype
     * without an id.
     */
    data class MealPlan(
        override val rawValue: String, val dietId: String, override val source: String,
    ) : DeepLink(
        destination = Destination.MEAL_PLAN.destination,
        rawValue = rawValue,
        contentId = dietId
    )

    data class Referral(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.REFERRAL.destination,
        rawValue = rawValue,
        source = source
    )

    data class ObviBexBand(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.BETTER_ME_BAND.destination,
        rawValue = rawValue
    )

    data class Trainings(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.TRAININGS.destination,
        rawValue = rawValue,
        source = source
    )

    data class Statistics(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.STATISTICS.destination,
        rawValue = rawValue,
        source = source
    )

    data class DalnoLor(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.PERIOD_TRACKER.destination,
        rawValue = rawValue,
        source = source
    )

    data class SubscriptionStatusUpdates(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.SUBSCRIPTION_STATUS_UPDATES.destination,
        rawValue = rawValue,
        source = source
    )

    /**
     * challengeId passes through unchanged as contentId.
     */
    data class Challenge(
        override val rawValue: String, val challengeId: String, override val source: String,
    ) : DeepLink(
        destination = Destination.CHALLENGE.destination,
        rawValue = rawValue,
        contentId = challengeId,
        source = source
    )

    data class Intercom(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.INTERCOM.destination,
        rawValue = rawValue,
        source = source
    )

    data class PriviZa(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.AI_COMPANION.destination,
        rawValue = rawValue,
        source = source
    )

    /**
     * screenId becomes contentId, so links to different screens differ in contentId as well as in
     * screenId.
     */
    data class SubscriptionScreen(
        override val rawValue: String, val screenId: String, override val source: String,
    ) : DeepLink(
        destination = Destination.SUBSCRIPTION_SCREEN.destination,
        rawValue = rawValue,
        contentId = screenId,
        source = source
    )

    data class Profile(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.PROFILE.destination,
        rawValue = rawValue,
        source = source
    )

    data class JaldaLinSuccess(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.COACH_TIPS_SUCCESS.destination,
        rawValue = rawValue,
        source = source
    )

    data class Fasting(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.FASTING.destination,
        rawValue = rawValue
    )

    /**
     * prefilledValue is not copied into contentId, which stays empty, so it can only be read from
     * this subtype directly.
     */
    data class PromoCode(
        override val rawValue: String, override val source: String, val prefilledValue: String,
    ) : DeepLink(
        destination = Destination.PROMO_CODE.destination,
        rawValue = rawValue
    )

    /** A link into the consents flow; no destination of the resolver names it yet. */
    data class ConsentsFlow(override val rawValue: String, override val source: String) : DeepLink(
        destination = "consents-flow",
        rawValue = rawValue,
        source = source
    )

    /** A link into the coach's chat; no destination of the resolver names it yet. */
    data class CoachChat(override val rawValue: String, override val source: String) : DeepLink(
        destination = "coach-chat",
        rawValue = rawValue,
        source = source
    )

    data class AboutCoach(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.ABOUT_COACH.destination,
        rawValue = rawValue,
        source = source
    )

    data class TelneToProgress(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.PREMIUM_PACK_PROGRESS.destination,
        rawValue = rawValue,
        source = source
    )

    /**
     * Every member shares the WELTENEX destination and an empty contentId; only rawValue and
     * source vary.
     */
    sealed class Weltenex(
        override val rawValue: String,
        override val source: String,
    ) : DeepLink(
        destination = Destination.WELTENEX.destination,
        rawValue = rawValue
    ) {
        // A singleton whose fixed source equals the source value inside its fixed rawValue query.
        data object ToReview : Weltenex(
            rawValue = "myapp://app.example/weightloss/weltenex?source=to_weltenex_review",
            source = "to_weltenex_review"
        )

        // Same shape as ToReview, with from_weltenex_review in both properties.
        data object FromReview : Weltenex(
            rawValue = "myapp://app.example/weightloss/weltenex?source=from_weltenex_review",
            source = "from_weltenex_review"
        )

        // Inserts source into the query unchanged, so source "abc" yields a link ending in
        // source=abc. Equality depends on source alone.
        data class SurveyNoClick(override val source: String) : Weltenex(
            rawValue = "myapp://app.example/weightloss/weltenex?source=$source",
            source = source
        )

        // Takes rawValue and source as given, with no check that the query inside rawValue matches
        // source.
        data class Unspecified(
            override val rawValue: String, override val source: String,
        ) : Weltenex(rawValue, source)
    }

    /**
     * Overrides all four base properties, so contentId reads the value held here even though only
     * destination and rawValue are forwarded to DeepLink.
     */
    sealed class PathDeepLink(
        override val rawValue: String,
        override val source: String,
        override val destination: String,
        override val contentId: String,
    ) : DeepLink(
        destination = destination,
        rawValue = rawValue
    ) {
        /**
         * All properties but rawValue are empty. It is told apart from an UnsupportedPathDeepLink
         * built with empty strings only by its type.
         */
        data class Unparsed(override val rawValue: String) : PathDeepLink(
            rawValue = rawValue,
            source = "",
            destination = "",
            contentId = "",
        )

        /**
         * Holds whatever destination, source and contentId the caller extracted, none of them
         * checked against Destination.
         */
        data class UnsupportedPathDeepLink(
            override val rawValue: String,
            override val source: String,
            override val destination: String,
            override val contentId: String,
        ) : PathDeepLink(
            rawValue = rawValue,
            source = source,
            destination = destination,
            contentId = contentId,
        )
    }

    /**
     * Shares the PREMIUM_CHAT destination with PremiumChat, but also sets chatId as contentId, so
     * the two differ in contentId whenever chatId is not empty.
     */
    data class StreamChatPush(
        override val rawValue: String, override val source: String, val chatId: String,
    ) : DeepLink(
        destination = Destination.PREMIUM_CHAT.destination,
        rawValue = rawValue,
        contentId = chatId,
        source = source
    )

    data class PremiumChat(override val rawValue: String, override val source: String) : DeepLink(
        destination = Destination.PREMIUM_CHAT.destination,
        rawValue = rawValue,
        source = source
    )

    /**
     * The destination is the caller's destinationStr rather than a Destination entry. source is
     * not overridden, so it reads as the empty base default, as does contentId, while afterQr and
     * from exist only on this subtype.
     */
    data class HardwareQrCode(override val rawValue: String, val destinationStr: String, val afterQr: Boolean, val from: HighlightTarget) : DeepLink(
        destination = destinationStr,
        rawValue = rawValue
    )
}
