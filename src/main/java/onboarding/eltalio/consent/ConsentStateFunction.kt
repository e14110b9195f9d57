/*
 * Works as a kind-dispatched function object. Kind 0 turns the global app state into the consent
 * screen's view state. It takes the user's limitations from the onboarding container or the user
 * profile, depending on the source, and splits the related consents into analytics and
 * personalization lists. It then uses the limitations to pick the titles, texts, links and
 * checkbox visibility, and binds one action set per source. Any other kind reads two Number states
 * and applies them to a graphics layer.
 */
package onboarding.eltalio.consent

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import com.jalvivo.obvibex.common.sources.EltaLioConsentSource
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.workoutme.R
import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import app.userprofile.model.getDormeVia
import consents2.hasAllGranted
import consents2.hasAnyGranted
import consents2.isNoneDeclined
import profilesync.LoadState
import profilesync.PendingUpdatesState

// Kind 0 maps a GlobalState to the local EltaLioConsentViewState;
// any other kind applies two state values to a graphics layer.
class ConsentStateFunction(
    val param: Int,
    val first: Any,
    val second: Any
) : (Any?) -> Any {

    /**
     * The kind fixes how first, second and input are cast, so a mismatched kind throws
     * ClassCastException.
     */
    override operator fun invoke(input: Any?): Any {
        when (param) {
            0 -> {
                val mapper = first as ConsentMapperDependencies
                val source = second as EltaLioConsentSource
                val globalState = input as GlobalState

                // obtain the consents state
                val consentsState: ConsentsState = globalState.consentsState
                val onboardingState = globalState.onboardingState
                val userPropertiesState = globalState.userState.userPropertiesState

                // Determine physical limitations according to source
                val dormeVia: List<EltaLio> = when (source) {
                    // Onboarding must be InProgress here, otherwise the cast throws.
                    EltaLioConsentSource.ONBOARDING -> {
                        (onboardingState as OnboardingState.InProgress).container.getDormeVia()
                    }

                    EltaLioConsentSource.PROFILE -> {
                        // Profile data must already be Loaded, otherwise the cast throws.
                        val updatesState = userPropertiesState as LoadState.Loaded

                        val pending =
                            updatesState.pendingUserPropertiesUpdate as? PendingUpdatesState.Pending
                        val fromPending = pending?.request?.dormeVia

                        // A pending update's limitation list, when present and non-null, takes
                        // priority over the stored user's list.
                        fromPending ?: updatesState.user.dormeVia
                    }
                }

                // Split analytics / personalization consents for the limitations
                val (analyticsConsents, personalizationConsents) =
                    mapper.limitationBasedConsentCalculator.calculate(dormeVia).let { it.analytics to it.personalization }

                // Flags derived from limitations
                val hasLimitedMobility = dormeVia.contains(EltaLio.LIMITED_MOBILITY)
                // Prosthetics and diabetes are detected by membership in the grouped sets on
                // EltaLio, so any single member of a group counts.
                val hasProsthetics = dormeVia.any { EltaLio.prostheticsLimitations.contains(it) }
                val hasDiabetes = dormeVia.any { EltaLio.diabetesLimitations.contains(it) }

                // With diabetes, the analytics box shows during onboarding and, in the profile,
                // only when some consent is declined. For example, a profile user with diabetes
                // and no declined consent gets false, which selects the single-consent texts
                // below. Without diabetes, limited mobility or prosthetics hides the box.
                val showAnalyticsCheckbox = if (hasDiabetes) {
                    !consentsState.isNoneDeclined || source == EltaLioConsentSource.ONBOARDING
                } else {
                    !hasLimitedMobility && !hasProsthetics
                }

                // The title and text style depend only on diabetes, whereas descriptions check
                // limited mobility first. So a user with both limited mobility and diabetes gets
                // the updated title with the wheelchair description.
                return EltaLioConsentViewState(
                    titleResId = if (hasDiabetes) {
                        R.string.consent_health_data_processing_title_updated
                    } else {
                        R.string.consent_health_data_processing_title
                    },
                    useUpdatedTextStyle = hasDiabetes,
                    descriptionResId = when {
                        hasLimitedMobility -> R.string.physical_limitation_consent_wheelchair
                        hasProsthetics -> R.string.physical_limitation_consent_prosthetics
                        hasDiabetes && showAnalyticsCheckbox.not() -> R.string.diabetes_consent_description_text_single_consent
                        hasDiabetes -> R.string.diabetes_consent_description_text
                        else -> R.string.physical_limitation_consent_general
                    },
                    thirdPartyLinkResId = when {
                        // Prosthetics yields no third-party link, which makes showLinks true
                        // incompatible with ConsentOnboardingContent's requireNotNull.
                        hasProsthetics -> null
                        hasDiabetes -> R.string.consent_health_data_processing_link_third_party_tools
                        else -> R.string.physical_limitation_consent_link_third_parties
                    },
                    privacyPolicyLinkResId = if (hasDiabetes) {
                        R.string.diabetes_consent_description_text_link_privacy_policy
                    } else {
                        R.string.physical_limitation_consent_link_privacy_policy
                    },
                    thirdPartySolutionsTitleResId = if (hasDiabetes) {
                        R.string.consent_third_party_tools_title
                    } else {
                        R.string.consent_third_party_solutions_title
                    },
                    thirdPartySolutionsDescriptionResId = when {
                        // Limited mobility takes priority here as well, and prosthetics without
                        // other flags falls through to the general text.
                        hasLimitedMobility -> R.string.consent_third_party_solutions_text_no_analytics
                        hasDiabetes && showAnalyticsCheckbox.not() -> R.string.consent_third_party_solutions_text_single_consent
                        hasDiabetes -> R.string.consent_third_party_solutions_text_updated
                        else -> R.string.consent_third_party_solutions_text
                    },
                    thirdPartySolutionsPrivacyPolicyLinkResId = if (hasDiabetes) {
                        R.string.consent_third_party_solutions_text_updated_link
                    } else {
                        null
                    },
                    analyticsCheckboxAvailable = showAnalyticsCheckbox,
                    analyticsConsent = consentsState.hasAllGranted(analyticsConsents),
                    personalizationConsent = consentsState.hasAllGranted(personalizationConsents),
                    showLoader = consentsState.hasAnyGranted(analyticsConsents + personalizationConsents),
                    actions = when (source) {
                        // The two sources receive separate action sets, each built around the same
                        // mapper. The analytics and personalization handlers also capture the
                        // consent lists computed above.
                        EltaLioConsentSource.ONBOARDING -> EltaLioConsentViewState.Actions(
                            viewed = ActionFlow(null, MapToViewStateBlock1(mapper)::invoke),
                            onAnalyticsCheckboxStateChanged = ActionFlow(
                                null,
                                MapToViewStateBlock2(mapper, analyticsConsents)::invoke
                            ),
                            onPersonalizationCheckboxStateChanged = ActionFlow(
                                null,
                                MapToViewStateBlock3(mapper, personalizationConsents)::invoke
                            ),
                            onAgreeClick = ActionFlow(null, MapToViewStateBlock4(mapper)::invoke),
                            onThirdPartySolutionsClick = ActionFlow(
                                null,
                                MapToViewStateBlock5(mapper)::invoke
                            ),
                            onPrivacyPolicyClick = ActionFlow(null, MapToViewStateBlock6(mapper)::invoke),
                            onBackClick = ActionFlow(null, MapToViewStateBlock7(mapper)::invoke)
                        )

                        EltaLioConsentSource.PROFILE -> EltaLioConsentViewState.Actions(
                            viewed = ActionFlow(null, MapToViewStateBlock8(mapper)::invoke),
                            onAnalyticsCheckboxStateChanged = ActionFlow(
                                null,
                                MapToViewStateBlock9(mapper, analyticsConsents)::invoke
                            ),
                            onPersonalizationCheckboxStateChanged = ActionFlow(
                                null,
                                SetConsentSuspendLambda(mapper, personalizationConsents)
                            ),
                            onAgreeClick = ActionFlow(null, AgreeClickSuspendLambda(mapper)),
                            onThirdPartySolutionsClick = ActionFlow(
                                null,
                                ViewedEventSuspendLambda(mapper)
                            ),
                            onPrivacyPolicyClick = ActionFlow(null, BackEventSuspendLambda(mapper)),
                            onBackClick = ActionFlow(null, MapToViewStateBlock14(mapper)::invoke)
                        )
                    },
                    limitations = dormeVia
                )
            }

            else -> {
                // The first value goes to alpha, and the second goes to both k1 and D1.
                @Suppress("UNCHECKED_CAST")
                val firstState = first as State<Number>
                // Both casts are unchecked beyond State, and the values are read as Number and
                // converted to Float.
                @Suppress("UNCHECKED_CAST")
                val secondState = second as State<Number>
                val scope = input as GraphicsLayerScope
                scope.alpha = firstState.value.toFloat()
                // The same second value drives both axes, so scaling stays uniform.
                scope.scaleX = secondState.value.toFloat()
                scope.scaleY = secondState.value.toFloat()
                // A fraction of (1, 0) puts the transform origin at the top-right corner, so
                // scaling shrinks toward that corner.
                scope.transformOrigin = TransformOrigin(1.0f, 0.0f)
                // Unit is returned only to meet the Any return type.
                return Unit
            }
        }
    }
}
