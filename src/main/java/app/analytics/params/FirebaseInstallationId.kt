package app.analytics.params

/**
 * Helper data classes to handle Firebase Installation ids.
 * */
data class FirebaseInstallationId(val id: String?)
