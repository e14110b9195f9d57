package mealplan.consents

import app.diet.providers.RemoteConsentProvider
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

/**
 * True when every remote consent the diet's meal plan needs stands granted.
 */
fun RemoteConsentProvider.hasRequiredRemoteConsent(dietType: DietType, consents: ConsentsState): Boolean =
    consentsGranted(dietType, consents)

/**
 * The same check under the name the plan-preview flow calls it by.
 */
fun RemoteConsentProvider.checkConsentGranted(dietType: DietType, consents: ConsentsState): Boolean =
    consentsGranted(dietType, consents)
