package consentchecks

import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consents2.hasBandIntercomData as bandIntercomDataGiven

/** consents2's hasBandIntercomData in the call form its callers use (the calorie tracker and coach effects). */
fun ConsentsState.hasBandIntercomData(): Boolean = bandIntercomDataGiven
