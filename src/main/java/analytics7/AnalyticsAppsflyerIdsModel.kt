/*
 * Holds a type, external id and project id, plus an external id type that has a default, as an
 * AnalyticsIdsBase subtype.
 */
package analytics7

import app.json.NameAlias

data class AnalyticsAppsflyerIdsModel(
    @NameAlias("type") val type: String,
    @NameAlias("external_id") val externalId: String,
    @NameAlias("external_id_type") val externalIdType: String = "appsflyer_id",
    @NameAlias("project_id") val projectId: String
) : AnalyticsIdsBase()
