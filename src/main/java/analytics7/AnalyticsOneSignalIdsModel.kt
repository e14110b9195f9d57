/*
 * Holds a type, external id and app id as one AnalyticsIdsBase subtype.
 */
package analytics7

import app.json.NameAlias

data class AnalyticsOneSignalIdsModel(
    @NameAlias("type") val type: String,
    @NameAlias("external_id") val externalId: String,
    @NameAlias("app_id") val appId: String
) : AnalyticsIdsBase()
