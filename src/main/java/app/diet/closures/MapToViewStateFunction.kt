/*
 * Turns the global app state into a screen view state, acting as a one-argument function reference
 * over a mapper held as the receiver. For kind 0 it wraps a diabetes consent mapper in seven
 * action flows, each a closure over that mapper, and adds two flags read from the consents state.
 * For other kinds it reads the calorie tracker's food score status and builds an idle, loading,
 * loaded or failure view state. The loaded case derives a classification, progress, rounded
 * macros, a balance grade, analytics text and string-resolved insight cards. Each call builds new
 * closures and flows rather than reusing any.
 */
package app.diet.closures

import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.FoodScoreClassification
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.MacrosBalanceLevel
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreBadTag
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreGoodTag
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.workoutme.R
import consentutils.hasAnyGranted
import consentutils.isNoneDeclined
import foodscoreanalytics.BadTagAnalyticsTransform
import app.insights.InsightsViewState as FoodScoreAnalyticsParams
import foodscoreanalytics.GoodTagAnalyticsTransform
import app.foodscore2.BackClickedLambda
import foodscorescreen.DishTitleTransform
import app.foodscore2.FoodScoreState2 as FoodScoreViewState
import app.foodscore2.FoodScoreViewStateMapper
import app.foodscore2.InfoClickedLambda
import app.foodscore2.LoadFoodScoreCoroutine
import app.foodscore2.LoadedStateDispatchLambda
import app.foodscore2.MacronutrientActionLambda
import app.foodscore2.MapFailureStateCoroutine
import foodscorescreen.ScannerSourceActionLambda
import app.foodscore2.ScreenViewedLambda
import app.chat.factory.GlobalState
import app.evnedor.EvneDorViewState as InsightsViewState
import kotlin.jvm.internal.FunctionReferenceImpl
import food.score.MacrosLevelsViewState
import math.MathRounder

// Reference to a mapper's mapToViewState: kind 0 maps the diabetes consent screen,
// any other kind maps the food score screen.
public class MapToViewStateFunction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    public val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<GlobalState, Any?> {

    public override operator fun invoke(state: GlobalState): Any? {
        // The kind fixed at construction decides how receiver is cast, and a receiver of the other
        // mapper type throws ClassCastException at that cast.
        when (kind) {
            0 -> {
                val diabetesDietActionHolder = receiver as DiabetesConsentViewStateMapper
                // Every flow here is an ActionFlow with a null first argument around a closure
                // holding the same mapper, so each screen callback acts through that one mapper.
                val loadConsentsFlow = ActionFlow(
                    null,
                    LoadConsentsSuspendFunction(diabetesDietActionHolder)
                )
                val dietTypeChangedFlow = ActionFlow(
                    null,
                    DietChangedSuspendFunction(diabetesDietActionHolder)
                )
                val privacyPolicyClickedFlow = ActionFlow(
                    null,
                    PrivacyPolicySuspendFunction(diabetesDietActionHolder)
                )
                val consentsState: ConsentsState = state.consentsState
                // True when hasAnyGranted reports a grant for either diabetes consent type in the
                // set. The second flag passed below comes from isNoneDeclined over the same
                // consents state.
                val isDiabetesDiet: Boolean = hasAnyGranted(
                    consentsState,
                    setOf(ConsentType.DIABETES_ANALYTICS, ConsentType.DIABETES_PERSONALIZATION)
                )
                // Argument order must match the DiabetesConsentViewState constructor: the three
                // named flows, then the diet type, analytics, personalization and third-party
                // flows, then the two flags.
                return DiabetesConsentViewState(
                    loadConsentsFlow,
                    dietTypeChangedFlow,
                    privacyPolicyClickedFlow,
                    ActionFlow(
                        null,
                        DietTypeActionLambda(diabetesDietActionHolder)
                    ),
                    ActionFlow(
                        null,
                        AnalyticsConsentLambda(diabetesDietActionHolder)
                    ),
                    ActionFlow(
                        null,
                        PersonalizationConsentLambda(diabetesDietActionHolder)
                    ),
                    ActionFlow(
                        null,
                        ThirdPartyDietTypeLambda(diabetesDietActionHolder)
                    ),
                    isDiabetesDiet,
                    isNoneDeclined(state.consentsState)
                )
            }
            else -> {
                val mapper = receiver as FoodScoreViewStateMapper
                // These three flows are shared by the Loading, Loaded and Failure states but not
                // by Idle.
                val backClickedFlow = ActionFlow(null, BackClickedLambda(mapper))
                val infoClickedFlow = ActionFlow(null, InfoClickedLambda(mapper))
                val screenViewedFlow = ActionFlow(null, ScreenViewedLambda(mapper))
                // The safe cast yields null for any calorie tracker state other than Loaded. That
                // case falls to an Idle state whose flow wraps an empty source.
                val loadedState = state.calorieTrackerState as? CalorieTrackerState.Loaded
                val viewState: FoodScoreViewState = if (loadedState == null) {
                    FoodScoreViewState.Idle(ActionFlow(null, EmptyAsyncSource()))
                } else {
                    // Status Loading maps to Idle with a flow that runs LoadFoodScoreCoroutine,
                    // while NoData maps to the Loading view state with the shared back, info and
                    // screen-viewed flows.
                    when (val status = loadedState.foodScoreState.status) {
                        is FoodScoreState.Status.Loading -> {
                            FoodScoreViewState.Idle(ActionFlow(null, LoadFoodScoreCoroutine(mapper)::invoke))
                        }
                        is FoodScoreState.Status.NoData -> {
                            FoodScoreViewState.Loading(backClickedFlow, infoClickedFlow, screenViewedFlow)
                        }
                        is FoodScoreState.Status.Loaded -> {
                            val details = status.details
                            // items drives both whether ingredients are shown and which dish names
                            // are listed.
                            val items = status.items
                            val score = details.score
                            val macroLevels = details.macroLevels
                            val protein = macroLevels.protein
                            val insights = details.insights
                            val badTags = insights.badTags
                            val goodTags = insights.goodTags
                            // Rejects scores outside 0..100 before any mapping. A score of 101 or
                            // -1 throws IllegalArgumentException out of invoke, so the whole view
                            // state mapping fails rather than clamping.
                            if (score < 0 || score >= 101) {
                                throw IllegalArgumentException("Food score must be between 0 and 100")
                            }
                            // Because the range is already checked, else covers 76..100. For
                            // example, 25 is BAD, 26 is FAIR, 75 is GOOD and 76 is EXCELLENT.
                            val classification = when (score) {
                                in 0..25 -> FoodScoreClassification.BAD
                                in 26..50 -> FoodScoreClassification.FAIR
                                in 51..75 -> FoodScoreClassification.GOOD
                                else -> FoodScoreClassification.EXCELLENT
                            }
                            val viewSource = status.viewSource
                            // Float division gives the progress fraction; for example, a score of
                            // 64 gives 0.64.
                            val progress = score / 100f
                            // Each nutrient total goes through MathRounder.round on its own before
                            // display.
                            val roundedCalories = MathRounder.round(details.calories)
                            val roundedProteins = MathRounder.round(details.proteins)
                            val roundedFats = MathRounder.round(details.fats)
                            val roundedCarbs = MathRounder.round(details.carbs)

                            // analyticsMapper feeds only the tag transforms that build the
                            // analytics strings.
                            val analyticsMapper = mapper.analyticsMapper
                            val mealType = status.mealType
                            val fat = macroLevels.fat
                            val carbs = macroLevels.carbs
                            // The order here is protein, carbs, fat. The grading below counts only
                            // OPTIMAL entries, so the order does not change the result.
                            val levels = listOf(protein.level, carbs.level, fat.level)
                            // Balanced when every macro is optimal; otherwise graded by how many are
                            val balanceLevel = if (levels.all { it == FoodScoreDetails.MacroLevel.Level.OPTIMAL }) {
                                MacrosBalanceLevel.BALANCED
                            } else if (levels.count { it == FoodScoreDetails.MacroLevel.Level.OPTIMAL } > 1) {
                                MacrosBalanceLevel.LESS_BALANCED
                            } else {
                                MacrosBalanceLevel.OFF_BALANCE
                            }
                            // Tags become comma-separated analytics strings through the tag
                            // transforms, and an empty tag list gives an empty string.
                            val goodTagsText = goodTags.joinToString(
                                ", ",
                                transform = GoodTagAnalyticsTransform(0, analyticsMapper)
                            )
                            val badTagsText = badTags.joinToString(
                                ", ",
                                transform = BadTagAnalyticsTransform(0, analyticsMapper)
                            )
                            // Groups the meal type, balance grade, raw insight tags, both tag
                            // strings and the classification for analytics.
                            val analyticsParams = FoodScoreAnalyticsParams(
                                mealType,
                                balanceLevel,
                                insights.tags,
                                goodTagsText,
                                badTagsText,
                                classification
                            )
                            // Percentages become fractions for the macro levels; for example, a
                            // protein percentage of 40 becomes 0.4.
                            val macrosLevels = MacrosLevelsViewState(
                                protein.level,
                                protein.percentage / 100.0f,
                                fat.level,
                                fat.percentage / 100.0f,
                                carbs.level,
                                carbs.percentage / 100.0f
                            )

                            // This one string provider resolves every title and description below.
                            val stringProvider = mapper.insightsMapper.stringProvider
                            // Ingredients are listed only when the meal has more than one item
                            val showIngredients = items.size > 1
                            // Each good tag resolves a title string. When ingredients are shown
                            // and non-empty it also gets comma-joined ingredient text; otherwise
                            // that text is null.
                            val goodInsights = goodTags.map { goodTag ->
                                val ingredients = goodTag.ingredients.takeIf { showIngredients } ?: emptyList()
                                // Exhaustive when over the good tag enum: adding a tag constant
                                // will not compile until it gets a string resource here.
                                val titleRes = when (goodTag.tag) {
                                    FoodScoreGoodTag.RICH_IN_FIBER ->
                                        R.string.calorie_tracker_food_quality_rich_in_fiber
                                    FoodScoreGoodTag.RICH_IN_HEALTHY_FATS ->
                                        R.string.calorie_tracker_food_quality_rich_in_healthy_fats
                                    FoodScoreGoodTag.RICH_IN_VITAMINS ->
                                        R.string.calorie_tracker_food_quality_rich_in_vitamins
                                    FoodScoreGoodTag.RICH_IN_MINERALS ->
                                        R.string.calorie_tracker_food_quality_rich_in_minerals
                                    FoodScoreGoodTag.RICH_IN_PROTEIN ->
                                        R.string.calorie_tracker_food_quality_rich_in_protein
                                }
                                val ingredientsText = ingredients.takeIf { it.isNotEmpty() }?.joinToString(", ")
                                InsightsViewState.GoodTag(stringProvider.getString(titleRes), ingredientsText)
                            }
                            // Bad tags differ from good ones. They carry both a title and a
                            // description string, and they keep the ingredient list itself (empty
                            // when ingredients are hidden) instead of joined text.
                            val badInsights = badTags.map { badTag ->
                                val ingredients = badTag.ingredients.takeIf { showIngredients } ?: emptyList()
                                val titleRes = when (badTag.tag) {
                                    FoodScoreBadTag.HIGH_IN_SODIUM ->
                                        R.string.calorie_tracker_food_quality_high_in_sodium
                                    FoodScoreBadTag.HIGH_IN_SUGAR ->
                                        R.string.calorie_tracker_food_quality_high_in_sugar
                                    FoodScoreBadTag.HIGH_IN_TRANS_FATS ->
                                        R.string.calorie_tracker_food_quality_high_in_trans_fats
                                    FoodScoreBadTag.HIGH_IN_SATURATED_FATS ->
                                        R.string.calorie_tracker_food_quality_high_in_saturated_fats
                                }
                                // Must stay in step with the title when above, since each bad tag
                                // needs both a title and a description resource.
                                val descriptionRes = when (badTag.tag) {
                                    FoodScoreBadTag.HIGH_IN_SODIUM ->
                                        R.string.calorie_tracker_food_quality_high_in_sodium_description
                                    FoodScoreBadTag.HIGH_IN_SUGAR ->
                                        R.string.calorie_tracker_food_quality_high_in_sugar_description
                                    FoodScoreBadTag.HIGH_IN_TRANS_FATS ->
                                        R.string.calorie_tracker_food_quality_high_in_trans_fats_description
                                    FoodScoreBadTag.HIGH_IN_SATURATED_FATS ->
                                        R.string.calorie_tracker_food_quality_high_in_saturated_fats_description
                                }
                                InsightsViewState.BadTag(
                                    stringProvider.getString(titleRes),
                                    stringProvider.getString(descriptionRes),
                                    ingredients
                                )
                            }
                            // Both insight lists keep the order of their source tags.
                            val insightsViewState = InsightsViewState(goodInsights, badInsights)

                            // Looks up each item's dish by id. getValue throws
                            // NoSuchElementException if an item's dishId is missing from
                            // dishesById, which fails the whole mapping.
                            val dishNames = items
                                .map { item -> loadedState.dishesById.getValue(item.dishId) }
                                .joinToString(", ", transform = DishTitleTransform(0))
                            // The scanned meal info pairs the image URL with the comma-joined dish
                            // titles and the meal type.
                            val mealInfo = FoodScoreViewState.Loaded.FoodScoreScannedMealInfo(status.imageUrl, dishNames, status.mealType)
                            // These three flows are created only for the Loaded state.
                            val macronutrientFlow = ActionFlow(null, MacronutrientActionLambda(mapper))
                            val loadedDispatchFlow = ActionFlow(null, LoadedStateDispatchLambda(mapper))
                            val scannerSourceFlow = ActionFlow(null, ScannerSourceActionLambda(mapper))
                            // The final argument is the scanner-source flow only when the view
                            // source is the AI scanner or the barcode scanner; for any other
                            // source it is null.
                            FoodScoreViewState.Loaded(
                                score,
                                classification,
                                progress,
                                roundedCalories,
                                roundedProteins,
                                roundedFats,
                                roundedCarbs,
                                mealInfo,
                                analyticsParams,
                                macrosLevels,
                                insightsViewState,
                                backClickedFlow,
                                infoClickedFlow,
                                screenViewedFlow,
                                loadedDispatchFlow,
                                macronutrientFlow,
                                if (listOf(
                                        FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_AI_SCANNER,
                                        FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_BARCODE_SCANNER
                                    ).contains(viewSource)
                                ) scannerSourceFlow else null
                            )
                        }
                        is FoodScoreState.Status.Failure -> {
                            // The mapped error type is used twice: in the Failure state itself and
                            // inside the coroutine that its first flow runs.
                            val errorType = mapper.errorTypeMapper.map(status.error)
                            FoodScoreViewState.Failure(
                                errorType,
                                ActionFlow(null, MapFailureStateCoroutine(mapper, errorType)::invoke),
                                backClickedFlow,
                                infoClickedFlow,
                                screenViewedFlow
                            )
                        }
                    }
                }
                return viewState
            }
        }
    }
}
