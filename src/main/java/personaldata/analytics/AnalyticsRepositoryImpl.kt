/*
 * Forwards analytics calls to PersonalDataApi and turns typed analytics ids into the request
 * models the API takes. Each public method is a single suspend pass-through to restApi. Only
 * sendAnalyticsIds transforms its input: it maps every id through toModel and sends the list in
 * one call. Nothing is returned to callers.
 */
package personaldata.analytics

import analytics7.AnalyticsAmplitudeIdsModel
import analytics7.AnalyticsAppsflyerIdsModel
import analytics7.AnalyticsIdsModel
import analytics7.AnalyticsOneSignalIdsModel
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType
import personaldata.PersonalDataApi
import personaldata.mapper.AnalyticsMapper

import app.analytics.ids.AmplitudeAnalyticsIds
import app.analytics.ids.AnalyticsIds
import app.analytics.ids.AppsflyerAnalyticsIds
import app.analytics.ids.OneSignalAnalyticsIds
import app.analytics.ids.TypedAnalyticsIds

class AnalyticsRepositoryImpl(val restApi: PersonalDataApi,
                              val mapper: AnalyticsMapper) :
        AnalyticsRepository {
    /**
     * Passes userId straight to restApi.getPersonalData and discards whatever that call returns.
     */
    override suspend fun sendAnalyticsId(userId: String) {
        restApi.getPersonalData(userId)
    }

    override suspend fun saveAnalyticsEvent() {
        restApi.deletePersonalData()
    }

    override suspend fun sendAnalyticsIds(ids: List<AnalyticsIds>) {
        restApi.sendSystemData(ids.map { it.toModel() })
    }

    /**
     * Chooses the model from the id's type and casts the receiver to the matching subclass, so an
     * id whose type does not match its class throws ClassCastException. For example, an
     * AppsflyerAnalyticsIds with type APPSFLYER becomes AnalyticsAppsflyerIdsModel(typeString,
     * externalId, projectId).
     */
    private fun AnalyticsIds.toModel() = run {
      when (type) {
          AnalyticsType.AMPLITUDE -> {
              val amplitudeIds = this as AmplitudeAnalyticsIds
              AnalyticsAmplitudeIdsModel(AnalyticsType.AMPLITUDE.typeString,
                                         amplitudeIds.externalId,
                                         amplitudeIds.deviceId)
          }
          AnalyticsType.APPSFLYER -> {
              val appsflyerIds = this as AppsflyerAnalyticsIds
              AnalyticsAppsflyerIdsModel(appsflyerIds.type.typeString,
                                         appsflyerIds.externalId,
                                         projectId = appsflyerIds.projectId)
          }
          AnalyticsType.ONESIGNAL -> {
              val oneSignal = this as OneSignalAnalyticsIds
              AnalyticsOneSignalIdsModel(oneSignal.type.typeString,
                                         oneSignal.externalId,
                                         oneSignal.appId)
          }
          else -> {
              // Every other AnalyticsType ends up here, and only type and externalId are sent.
              val typedIds = this as TypedAnalyticsIds
              AnalyticsIdsModel(typedIds.type.typeString, typedIds.externalId)
          }
      }
  }
}
