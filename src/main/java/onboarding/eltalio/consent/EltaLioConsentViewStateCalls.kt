package onboarding.eltalio.consent

import com.jalvivo.workoutme.R

// The consent screen's names for its view state's actions and texts, each the built view state's
// member for the same event (the mapper's blocks: viewed, agree with the pair of consents, the
// privacy policy, the third-party solutions, the two checkboxes, back).

internal val EltaLioConsentViewState.Actions.screenViewed get() = viewed

internal val EltaLioConsentViewState.Actions.closeClicked get() = onBackClick

/** The agree button: analytics consent first, health-data (personalization) consent second. */
internal val EltaLioConsentViewState.Actions.continueClicked get() = onAgreeClick

internal val EltaLioConsentViewState.Actions.privacyPolicyClicked get() = onPrivacyPolicyClick

internal val EltaLioConsentViewState.Actions.thirdPartyInfoClicked get() = onThirdPartySolutionsClick

internal val EltaLioConsentViewState.Actions.analyticsConsentToggled get() = onAnalyticsCheckboxStateChanged

/** The health-data checkbox is the personalization consent. */
internal val EltaLioConsentViewState.Actions.healthDataConsentToggled get() = onPersonalizationCheckboxStateChanged

/** The analytics checkbox's text. */
internal val EltaLioConsentViewState.analyticsConsentResId: Int get() = R.string.consent_health_data_processing_analytical_purposes

/** The health-data (personalization) checkbox's text. */
internal val EltaLioConsentViewState.healthDataConsentResId: Int get() = R.string.consent_health_data_processing_personalization_purposes
