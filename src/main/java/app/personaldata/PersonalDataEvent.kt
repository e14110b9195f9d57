/*
 * Declares the personal-data events for collecting analytics data and sending analytics ids,
 * including the success and failure outcomes of that sending, and each event is a ConsentEffect.
 */
package app.personaldata

import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType
import com.jalvivo.obvibex.reduxcore.personaldata.PersonalDataCollectionReason

public sealed class PersonalDataEvent : ConsentEffect {
  public data class AnalyticsIdsNotSent(
    public val error: Throwable,
  ) : PersonalDataEvent()

  public data object AnalyticsIdsSentSuccessfully : PersonalDataEvent() {
    public override fun toString(): String = "AnalyticsIdsSentSuccessfully"
  }

  public data class CollectAnalyticsData(
    public val type: PersonalDataCollectionReason,
  ) : PersonalDataEvent()

  public data class SendAnalyticsIds(
    public val userId: String,
    public val analyticsTypes: Set<AnalyticsType>,
    public val type: PersonalDataCollectionReason,
  ) : PersonalDataEvent()

  /**
   * Holds both the types still to collect and those already collected, together with the reason
   * for collecting them.
   */
  public data class SendPersonalDataCollection(
    public val typesToCollect: Set<AnalyticsType>,
    public val collectedTypes: Set<AnalyticsType>,
    public val reason: PersonalDataCollectionReason,
  ) : PersonalDataEvent()
}
