/*
 * Declares diet-level actions keyed by DietType. Every member suspends except applyPolicy, which
 * is a plain call and can run outside a coroutine.
 */
package mealplan.handlers

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource

import profilesync.UserState

interface DietActivationHandler {
    suspend fun activateDiet(
        dietType: DietType,
        dietSelected: Boolean,
        consentsState: ConsentsState,
        source: MealPlanActivationSource,
    )

    fun applyPolicy(dietType: DietType, policyType: PolicyType)

    suspend fun dismissDialog()

    suspend fun hideDiet(dietType: DietType)

    /**
     * setDietEnabled and updateDietVisibility have the same DietType-plus-Boolean signature, so
     * the compiler cannot catch a call passed to the wrong one.
     */
    suspend fun setDietEnabled(dietType: DietType, enable: Boolean)

    suspend fun showDietInfo(dietType: DietType)

    suspend fun requestConsent(consentType: ConsentType, loadState: UserState)

    suspend fun updateDietVisibility(dietType: DietType, enable: Boolean)
}
