package app.remoteconfig

/**
 * All fields default to null, so any subset can be supplied.
 */
class FirebaseCredentials(
    val projectId: String? = null,

    /**
     * The app id, for example from an Android application.
     */
    val appId: String? = null,

    /**
     * The API key used to connect to and authenticate with the service, for example from an Android application.
     */
    val apiKey: String? = null
)
