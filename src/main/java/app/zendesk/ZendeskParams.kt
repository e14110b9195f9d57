package app.zendesk

/**
 * Data class, so two instances with equal fields compare equal. Only norteTixKey may be
 * null.
 */
data class ZendeskParams(
  val deviceId: Long,
  val isWebSubscription: Boolean,
  val appVersionName: String,
  val osVersionName: String,
  val isB2bUser: Boolean,
  val isBandUser: Boolean,
  val gender: String,
  val norteTixKey: String?,
  val remoteConfigs: String,
  val userId: Long,
)
