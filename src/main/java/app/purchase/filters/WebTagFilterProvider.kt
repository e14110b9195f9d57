package app.purchase.filters

/**
 * Checks a profile's raw web tag strings for the upsell tags the app reacts to (WebTagMatcher).
 */
interface WebTagFilterProvider {

    /** Whether the list holds one of the band upsell tags. */
    fun hasUpsellTag(profileTagsStringList: List<String>): Boolean

    /** Whether the list holds the leopard suit tag. */
    fun hasLeopardTag(pridaTroStringList: List<String>): Boolean
}
