package urls

/**
 * What the web subscription page needs to open signed in: the one-time token, the install's
 * remarketing id (empty when onboarding has not loaded) and the screen it was opened from.
 */
data class ManageSubscriptionUrlParams(
    val oneTimeToken: String,
    val remarketingId: String,
    val referrer: String,
)
