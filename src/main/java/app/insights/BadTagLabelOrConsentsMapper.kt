/*
 * Turns a food score's bad-nutrient tag into a localized label, and builds the withdraw-consent
 * view state from global state. Both are curried. The resolver takes a localizer and returns a
 * function from Bad details to a string. The consent builder takes a presenter once and returns a
 * function that builds a fresh view state for each GlobalState.
 */
package app.insights

import app.chat.factory.GlobalState
import app.diabetes.consent.ConsentPresenter
import app.diabetes.consent.WithdrawConsentViewState
import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreBadTag
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import consents2.containsConsent

/**
 * The when has no else branch, so a new FoodScoreBadTag value stops compilation until it gets a
 * string here.
 */
val foodScoreBadTagLabelResolver = { localizer: FoodScoreLocalizer ->
        { details: FoodScoreDetails.Bad ->
            localizer.localizationProvider.getString(
                when (details.tag) {
                    FoodScoreBadTag.HIGH_IN_SODIUM -> com.jalvivo.workoutme.R.string.calorie_tracker_food_score_nutrient_sodium
                    FoodScoreBadTag.HIGH_IN_SUGAR -> com.jalvivo.workoutme.R.string.calorie_tracker_food_score_nutrient_added_sugar
                    FoodScoreBadTag.HIGH_IN_TRANS_FATS -> com.jalvivo.workoutme.R.string.calorie_tracker_food_score_nutrient_trans_fat
                    FoodScoreBadTag.HIGH_IN_SATURATED_FATS -> com.jalvivo.workoutme.R.string.calorie_tracker_food_score_nutrient_saturated_fats
                }
            )
        }
    }

    /**
     * Each command wraps one presenter callback. Withdrawal is marked available only when
     * consentsState contains the DIABETES_PERSONALIZATION consent.
     */
    fun createWithdrawTrackingConsentState(presenter: ConsentPresenter):
            (global: GlobalState) -> WithdrawConsentViewState =
        { global ->
            WithdrawConsentViewState(
                revokeConsentClickCommand = ActionFlow(null, presenter::onRevokeConsentClick),
                grantTrackingConsentCommand = ActionFlow(null, presenter::onGrantTrackingConsent),
                withdrawTrackingConsentCommand = ActionFlow(null, presenter::onWithdrawTrackingConsent),
                revokeConsentForAllCommand = ActionFlow(null, presenter::onRevokeConsentForAll),
                isTrackingWithdrawAvailable = global.consentsState.containsConsent(ConsentType.DIABETES_PERSONALIZATION)
            )
        }
