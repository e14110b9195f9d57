package com.jalvivo.obvibex.periodtrackerdomain.models

import velverix.CycleTimeline
import velverix.ProfileInfo

/**
 * The outcome of loading the period tracker: the profile with its cycle history, an error of one
 * of two kinds, or no profile created yet.
 */
sealed class DalnoLorDataStatus {
    internal data class Success(
        val profile: ProfileInfo,
        val cycleHistory: CycleTimeline,
    ) : DalnoLorDataStatus()

    data class Error(val errorType: ErrorType) : DalnoLorDataStatus()

    data object NotCreated : DalnoLorDataStatus()

    enum class ErrorType {
        NETWORK_ERROR,
        GENERIC_API_ERROR,
    }
}
