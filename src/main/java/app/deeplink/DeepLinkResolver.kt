/*
 * Turns a raw deep-link string into a typed DeepLink. resolve first normalises the string, through
 * toUri or a plain replacement, so that the destination name sits in the URI authority. It then
 * picks the first Destination that matches and builds the matching DeepLink from path or query
 * values read through DeepLinkUtils. A failure inside the destination step falls back to
 * BandQrResolver; a failure while building the URI or reading the query gives Unparsed.
 */
package app.deeplink

import android.content.res.Resources
import app.deeplink3.DeepLink
import app.deeplink3.LinkResolver
import com.jalvivo.obvibex.domaindeeplinks.ContentId
import com.jalvivo.obvibex.domaindeeplinks.Destination
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.workoutme.R
import java.net.URI

/**
 * The band resolver is consulted only when the destination step throws, and resources are read
 * only by toUri to build the link prefix.
 */
class DeepLinkResolver(
    private val hardwareQrResolver: BandQrResolver,
    private val resources: Resources,
) : LinkResolver {

    fun toUri(value: String): URI {
        val prefix = resources.getString(R.string.appsflyer_deeplink_host) +
                    resources.getString(R.string.appsflyer_deeplink_path_prefix) + "/"

        // strip the web host and the link prefix so the destination becomes the URI authority
        return URI.create(value
            .replace("app.wellness.example/", "")
            .replace(prefix, "")
        )
    }

    @Suppress("LongMethod")
    override fun resolve(deepLink: String): DeepLink {
        return runCatching {
            val uri = if (deepLink.contains("https://"))
                toUri(deepLink)
            else
                URI.create(deepLink.replace("wellness.example/weightloss/", ""))

            // The authority, not the URI path, is the destination key; a URI without an authority
            // yields an empty string here.
            val path = uri.authority ?: ""
            // A query pair without "=" gets an empty value.
            val queryParams = DeepLinkUtils.parseQuery(uri)
            // A missing source falls back to an empty string, which is then passed into the
            // DeepLink types built below.
            val source = queryParams.getOrDefault("source", "")

            // Any exception thrown inside this block, such as NoSuchElementException from first
            // when no Destination matches, or a failed requireNotNull, is caught here and routed
            // to the band QR fallback instead of the outer handler.
            runCatching {
                // first returns the earliest match in the declaration order of
                // Destination.entries, so if two destinations match the same authority, the one
                // declared first wins.
                when (Destination.entries.first { it.matches(path) }) {
                    Destination.SUBSCRIPTION_SCREEN -> {
                        // getParam ignores the key when the URI has a non-empty path and returns
                        // its last segment, so a path /offers/abc gives abc. An absent id becomes
                        // an empty string, which this branch accepts.
                        val subscriptionId = DeepLinkUtils.getParam(uri, ContentId.SUBSCRIPTION_ID.key)
                        DeepLink.SubscriptionScreen(deepLink, subscriptionId, source)
                    }
                    Destination.CHALLENGE -> {
                        val challengeId = DeepLinkUtils.getParam(uri, ContentId.CHALLENGE_ID.key)
                        // An empty id, for example from a link with neither a path nor a matching
                        // query key, is reported as unsupported with the empty id as its detail.
                        if (challengeId.isNotEmpty()) {
                            DeepLink.Challenge(deepLink, challengeId, source)
                        } else {
                            DeepLink.PathDeepLink.UnsupportedPathDeepLink(deepLink, source, path, challengeId)
                        }
                    }
                    Destination.TRAININGS -> DeepLink.Trainings(deepLink, source)
                    Destination.COLLECTION_DETAILS -> {
                        val collectionId = DeepLinkUtils.getParam(uri, ContentId.COLLECTION_ID.key)

                        // The id must parse as an Int: 42 passes, while 42a or a value beyond the
                        // Int range makes toIntOrNull return null and the link unsupported.
                        if (collectionId.isNotEmpty() && collectionId.toIntOrNull() != null) {
                            val collectionIdInt = collectionId.toInt()
                            DeepLink.CollectionDetails(deepLink, collectionIdInt, source)
                        } else {
                            DeepLink.PathDeepLink.UnsupportedPathDeepLink(deepLink, source, path, collectionId)
                        }
                    }
                    Destination.MEAL_PLAN -> {
                        // Both checks read the raw deep-link string, so a trailing slash, or a
                        // link ending in the meal plan destination, means no diet id; otherwise
                        // the id comes from getParam.
                        val endsWithMealPlan = deepLink.endsWith(Destination.MEAL_PLAN.destination)
                        val endsWithSlash = deepLink.endsWith("/")
                        val dietId = if (endsWithMealPlan || endsWithSlash) {
                            ""
                        } else {
                            DeepLinkUtils.getParam(uri, ContentId.DIET_ID.key)
                        }
                        DeepLink.MealPlan(deepLink, dietId, source)
                    }
                    Destination.FASTING -> DeepLink.Fasting(deepLink, source)
                    Destination.PROGRAM_PREVIEW -> DeepLink.ProgramPreview(deepLink, source)
                    Destination.BETTER_ME_BAND -> DeepLink.ObviBexBand(deepLink, source)
                    Destination.WORKOUT_FROM_COLLECTION -> {
                        val paramsKeys = arrayOf(
                            ContentId.COLLECTION_ID.key,
                            ContentId.WORKOUT_ID.key,
                            ContentId.TRAINING_TYPE.key,
                        )

                        // getParams calls getParam once per key. With a non-empty path, every key
                        // receives the same last path segment; with only a query, each key takes
                        // the first query value whose name contains it.
                        val params =
                            DeepLinkUtils.getParams(uri, paramsKeys.asList())
                        val workoutId = params[ContentId.WORKOUT_ID.key]
                        val collectionId = params[ContentId.COLLECTION_ID.key]
                        // The parameter is lowercased, then compared with the name of each of the
                        // four TrainingType objects; an unmatched or missing value gives null,
                        // which makes the link unsupported.
                        val trainingType: TrainingType? =
                            when (params[ContentId.TRAINING_TYPE.key].orEmpty()
                                .lowercase()) {
                                TrainingType.FitnessType.Fitness.name -> TrainingType.FitnessType.Fitness
                                TrainingType.FitnessType.Gym.name -> TrainingType.FitnessType.Gym
                                TrainingType.DistanceType.Walking.name -> TrainingType.DistanceType.Walking
                                TrainingType.DistanceType.Running.name -> TrainingType.DistanceType.Running
                                else -> null
                            }

                        if (workoutId?.isNotEmpty() == true
                            && workoutId.toIntOrNull() != null
                            && collectionId?.isNotEmpty() == true
                            && collectionId.toIntOrNull() != null
                            && trainingType != null
                        ) {
                            val workoutIdInt = workoutId.toInt()
                            val collectionIdInt = collectionId.toInt()
                            // trainingType here is the parameter string as received, not the
                            // lowercased value or the matched TrainingType object.
                            DeepLink.WorkoutFromCollection(
                                collectionId = collectionIdInt,
                                source = source,
                                trainingType = requireNotNull(params[ContentId.TRAINING_TYPE.key]),
                                workoutId = workoutIdInt,
                                rawValue = deepLink
                            )
                        } else {
                            DeepLink.PathDeepLink.UnsupportedPathDeepLink(deepLink, source, path, workoutId!!)
                        }
                    }
                    Destination.WORKOUT_PREVIEW -> {
                        val paramsKeys = arrayOf(
                            ContentId.WORKOUT_ID.key,
                            ContentId.TRAINING_TYPE.key,
                        )
                        val params =
                            DeepLinkUtils.getParams(uri, paramsKeys.asList())
                        val workoutId = params[ContentId.WORKOUT_ID.key]
                        val trainingType: TrainingType? =
                            when (params[ContentId.TRAINING_TYPE.key].orEmpty()
                                .lowercase()) {
                                TrainingType.FitnessType.Fitness.name -> TrainingType.FitnessType.Fitness
                                TrainingType.FitnessType.Gym.name -> TrainingType.FitnessType.Gym
                                TrainingType.DistanceType.Walking.name -> TrainingType.DistanceType.Walking
                                TrainingType.DistanceType.Running.name -> TrainingType.DistanceType.Running
                                else -> null
                            }

                        // This is the same validation as the collection branch without the
                        // collection id: both a numeric workout id and a recognised training type
                        // are required.
                        if (workoutId?.isNotEmpty() == true && workoutId.toIntOrNull() != null && trainingType != null) {
                            val workoutIdInt = workoutId.toInt()
                            // This again receives the unmodified training type string.
                            DeepLink.CaltaTix(deepLink, workoutIdInt, requireNotNull(params[ContentId.TRAINING_TYPE.key]), source)
                        } else {
                            DeepLink.PathDeepLink.UnsupportedPathDeepLink(deepLink, source, path, workoutId ?: "")
                        }
                    }
                    Destination.PROMO_CODE -> {
                        // Unlike getParam, this reads the decoded query map by exact key and
                        // ignores the URI path.
                        val promoCode = queryParams.getOrDefault(ContentId.PREFILLED_PROMO_CODE.key, "")
                        DeepLink.PromoCode(deepLink, source, promoCode)
                    }
                    Destination.PREMIUM_PACK_PROGRESS -> DeepLink.TelneToProgress(
                        deepLink,
                        source
                    )
                    Destination.STATISTICS -> DeepLink.Statistics(deepLink, source)
                    Destination.PROFILE -> DeepLink.Profile(deepLink, source)
                    Destination.REFERRAL -> DeepLink.Referral(deepLink, source)
                    // The branch is chosen by source alone. Two values map to fixed objects that
                    // carry neither the raw link nor the source, a third literal maps to
                    // SurveyNoClick, and anything else keeps the raw link in Unspecified.
                    Destination.WELTENEX -> when {
                        source == DeepLink.Weltenex.FromReview.source -> DeepLink.Weltenex.FromReview
                        source == DeepLink.Weltenex.ToReview.source -> DeepLink.Weltenex.ToReview
                        source == "survey_trust_pilot_no_click" ->
                            DeepLink.Weltenex.SurveyNoClick(source)
                        else -> DeepLink.Weltenex.Unspecified(deepLink, source)
                    }
                    Destination.COACH_TIPS_SUCCESS -> DeepLink.JaldaLinSuccess(deepLink, source)
                    Destination.AI_COMPANION -> DeepLink.PriviZa(deepLink, source)
                    Destination.ABOUT_COACH -> DeepLink.AboutCoach(deepLink, source)
                    Destination.INTERCOM -> DeepLink.Intercom(deepLink, source)
                    Destination.PREMIUM_CHAT -> DeepLink.PremiumChat(deepLink, source)
                    Destination.PERIOD_TRACKER -> DeepLink.DalnoLor(deepLink, source)
                    Destination.SUBSCRIPTION_STATUS_UPDATES -> DeepLink.SubscriptionStatusUpdates(deepLink, source)
                    Destination.STREAM_PUSH -> {
                        val chatId = DeepLinkUtils.getParam(uri, ContentId.CHAT_ID.key)
                        DeepLink.StreamChatPush(deepLink, source, chatId)
                    }
                }
            }.getOrElse {
                // The fallback reparses the original string, not the normalised URI, so a band QR
                // link that matched no destination can still resolve; otherwise the result is
                // unsupported with an empty detail.
                when (val result = hardwareQrResolver.parseBandQr(deepLink)) {
                    is ResolveResult.Resolved -> result.deepLink
                    ResolveResult.NotResolved ->
                        DeepLink.PathDeepLink.UnsupportedPathDeepLink(deepLink, source, path, "")
                }
            }
        }.getOrElse {
            // This is reached when URI.create rejects the normalised string (for example, one
            // containing a space), when URLDecoder fails on a malformed percent escape, or when
            // the fallback itself throws.
            DeepLink.PathDeepLink.Unparsed(deepLink)
        }
    }

}
