package consentchecks

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consents2.filterNotGranted
import consents2.hasBandIntercomData as bandIntercomDataGiven
import consents2.isCycleAnalyticalGranted
import consents2.isCycleDataGranted
import consents2.isGranted

/** Whether the cycle data consent is granted, as the period tracker asks it. */
fun ConsentsState.isCycleDataAccepted(): Boolean = isCycleDataGranted

/** Whether the cycle analytical data consent is granted, as the period tracker asks it. */
fun ConsentsState.isCycleAnalyticalDataAccepted(): Boolean = isCycleAnalyticalGranted

/** The consents of [consentTypes] that are not granted yet. */
fun ConsentsState.notAcceptedConsents(consentTypes: Set<ConsentType>): Set<ConsentType> = filterNotGranted(consentTypes)

/** consents2's hasBandIntercomData in the call form its callers use (the calorie tracker and coach effects). */
fun ConsentsState.hasBandIntercomData(): Boolean = bandIntercomDataGiven

/** Whether the consent of [consentType] is granted, as the chat's consents reducer asks it. */
fun hasConsent(state: ConsentsState, consentType: ConsentType): Boolean = state.isGranted(consentType)
