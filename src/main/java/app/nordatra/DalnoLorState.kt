/*
 * Immutable state holding onboarding, data, recommendation read dates and sync status, plus four
 * nullable extras. The library's class of the same name is imported as AppState so both can be
 * used here without a clash.
 */
package app.nordatra

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState as AppState
import com.jalvivo.obvibex.reduxcore.dalnolor.DataStateSyncStatus
import com.jalvivo.obvibex.reduxcore.dalnolor.PeriodProfile
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import velverix.DailyInsightData
import velverix.RecommendationsReadDates
import java.time.LocalDate

data class DalnoLorState(
    val lastVisitDate: LocalDate?,
    val dalnoLorOnboardingState: DalnoLorOnboardingState,
    val dataState: AppState,
    val recommendationsReadDates: RecommendationsReadDates,
    val unsyncedParameters: PeriodProfile?,
    val dataStateSyncStatus: DataStateSyncStatus,
    val intermediateConsentData: IntermediateConsentsData?,
    val dailyInsightData: DailyInsightData?
){
    /**
     * Takes only the four required values and sets lastVisitDate, unsyncedParameters,
     * intermediateConsentData and dailyInsightData to null.
     */
    constructor(
        dalnoLorOnboardingState: DalnoLorOnboardingState,
        dataState: AppState,
        recommendationsReadDates: RecommendationsReadDates,
        dataStateSyncStatus: DataStateSyncStatus,
    ): this(
        null,
        dalnoLorOnboardingState,
        dataState,
        recommendationsReadDates,
        null,
        dataStateSyncStatus,
        null,
        null
    )
}
