package app.factory3

import user.User2

/** The user whose scale measurements are observed. */
data class ObserveScaleMeasurementsRequest(val user: User2)
