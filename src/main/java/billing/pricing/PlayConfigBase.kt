package billing.pricing

/**
 * The install attribution a store build starts with: the campaign and the optional attribution
 * fields that came with the install (auth data, deep link value and sub-values, media source).
 */
abstract class PlayConfigBase(
    open val campaign: String,
    open val authData: String?,
    open val deepLinkValue: String?,
    open val deepLinkSub1: String?,
    open val deepLinkSub2: String?,
    open val deepLinkSub3: String?,
    open val appsFlyerMediaSource: String?,
) {
    /** The id the web funnel gave this install (deep_link_sub1, which the purchase pixel sends too); empty when none came. */
    fun getRemarketingId(): String = deepLinkSub1.orEmpty()

    /** The web screen the install came from (deep_link_value); empty when none came. */
    val screenName: String get() = deepLinkValue.orEmpty()
}
