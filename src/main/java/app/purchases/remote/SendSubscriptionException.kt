package app.purchases.remote

/**
 * A simulated subscription validation that failed (MiriLorStore), with the server's error code and
 * message.
 */
class SendSubscriptionException(val code: Int, override val message: String) : Exception(message)
