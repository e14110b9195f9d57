/*
 * Holds a type, external id and device id as one AnalyticsIdsBase subtype.
 */
package analytics7

import app.json.NameAlias

data class AnalyticsAmplitudeIdsModel(
    @NameAlias("type") val type: String,
    @NameAlias("external_id") val externalId: String,
    @NameAlias("device_id") val deviceId: String
) :AnalyticsIdsBase()
