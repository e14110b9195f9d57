package onetrust.state

/**
 * A non-null overriddenCountryCode takes precedence over the downloaded location.
 */
internal data class OneTrustState(
  val status: OneTrustStatus,
  val overriddenCountryCode: String?,
)
