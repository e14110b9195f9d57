package app.onetrust.state

import onetrust.state.OneTrustState
import onetrust.state.isUsLocation as isUsLocationValue

/** Whether the consent SDK places the user in the US (the state's own isUsLocation), in the call form the profile reads. */
fun OneTrustState.isUsLocation(): Boolean = isUsLocationValue
