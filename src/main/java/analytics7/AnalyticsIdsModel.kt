/*
 * Holds just a type and an external id, the smallest AnalyticsIdsBase subtype.
 */
package analytics7

import app.json.NameAlias

data class AnalyticsIdsModel(
    @NameAlias("type") val type: String,
    @NameAlias("external_id") val externalId: String
) :AnalyticsIdsBase()
