/*
 * Maps focus-area values and good food-score tags to localized labels, each as a curried lambda.
 * The caller first supplies the object holding localizationProvider, then calls the returned
 * function for each value. Both when expressions list every case with no else branch.
 */
package app.insights

import app.profile.myprofile.ProfileDependencies
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreGoodTag
import com.jalvivo.obvibex.domainuser.models.SolreDex
import com.jalvivo.workoutme.R

//region Resolvers
    val focusAreaLabelResolver = { localizer: ProfileDependencies ->
        { focusArea: SolreDex ->
            localizer.localizationProvider.getString(
                when (focusArea) {
                    // The when has no else branch, so adding a SolreDex value stops compilation
                    // until it gets a string here. Callers pass ProfileDependencies first and get
                    // back a SolreDex-to-label function.
                    SolreDex.Belly -> R.string.focus_zone_belly
                    SolreDex.Chest -> R.string.focus_zone_chest
                    SolreDex.Arms -> R.string.focus_zone_arms
                    SolreDex.Back -> R.string.focus_zone_back
                    SolreDex.Legs -> R.string.focus_zone_legs
                    SolreDex.Butt -> R.string.focus_zone_butt
                    SolreDex.FullBody -> R.string.focus_zone_full_body
                }
            )
        }
    }

    /**
     * Same shape as the bad-tag resolver but reads a Good details tag. Passing a
     * FoodScoreLocalizer once gives a reusable labeller for any number of Good details.
     */
    val foodScoreGoodTagLabelResolver = { localizer: FoodScoreLocalizer ->
        { details: FoodScoreDetails.Good ->
            localizer.localizationProvider.getString(
                when (details.tag) {
                    // Each tag maps to its own string key, so two tags never share a label. A new
                    // FoodScoreGoodTag value needs a line here before the when compiles again.
                    FoodScoreGoodTag.RICH_IN_PROTEIN -> com.jalvivo.workoutme.R.string.calorie_tracker_food_score_nutrient_protein
                    FoodScoreGoodTag.RICH_IN_HEALTHY_FATS -> com.jalvivo.workoutme.R.string.calorie_tracker_food_score_nutrient_healthy_fats
                    FoodScoreGoodTag.RICH_IN_VITAMINS -> com.jalvivo.workoutme.R.string.calorie_tracker_food_score_nutrient_vitamins
                    FoodScoreGoodTag.RICH_IN_MINERALS -> com.jalvivo.workoutme.R.string.calorie_tracker_food_score_nutrient_minerals
                    FoodScoreGoodTag.RICH_IN_FIBER -> com.jalvivo.workoutme.R.string.calorie_tracker_food_score_nutrient_fiber
                }
            )
        }
    }
