/*
 * Holds the three personal-data sub-states; a default-constructed value has each one set to its
 * Initial object.
 */
package app.personaldata

data class PersonalDataState(
    val dataCollectionState: AnalyticsSourcesState = AnalyticsSourcesState.Initial,
    val deletionDataState: DeletionFlowState = DeletionFlowState.Initial,
    val requestingDataState: PersonalDataLoadState = PersonalDataLoadState.Initial
)
