/*
 * Play configuration with a campaign, a pid and optional attribution and deep-link fields; every
 * field except pid overrides one of PlayConfigBase and is passed to its constructor.
 */
package billing.pricing

data class GooglePlayConfig(
    override val campaign: String,
    val pid: String,
    override val authData: String?,
    override val deepLinkValue: String?,
    override val deepLinkSub1: String?,
    override val deepLinkSub2: String?,
    override val deepLinkSub3: String?,
    override val appsFlyerMediaSource: String?
) : PlayConfigBase(campaign, authData, deepLinkValue, deepLinkSub1, deepLinkSub2, deepLinkSub3, appsFlyerMediaSource) {

}
