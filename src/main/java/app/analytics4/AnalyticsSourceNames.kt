/*
 * Maps band connection state and several screen or source enums to the fixed lowercase strings
 * sent as analytics parameters, one extension function per type. Each function returns its when as
 * an expression, so the when must cover every case, and a new constant will not compile until it
 * is given a name here. ConnectBandTracker uses the ConnectBandSource mapping when it builds its
 * tap event.
 */
package app.analytics4

import app.band.state.ConnectionState2 as ConnectionState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ConnectBandSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.StatisticsCardStatus
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

/**
 * Only the Connected subtype is reported as connected; Connecting, Disconnected and every other
 * ConnectionState subtype fall to the else branch and are reported as disconnected.
 */
internal fun ConnectionState.toConnectionStateName(): String {
    return when (this) {
        is ConnectionState.Connected -> "connected"
        else -> "disconnected"
    }
}

/**
 * Names are unique only within one type: "statistics_screen" also comes from
 * AddWeightTapSource.STATISTICS, and "more_screen" from ProfileDetailsSource.MORE_SCREEN.
 */
internal fun ConnectBandSource.toConnectBandSourceName(): String {
    return when (this) {
        ConnectBandSource.MORE_TAB -> "more_screen"
        ConnectBandSource.STATISTICS -> "statistics_screen"
        ConnectBandSource.STEPS_STATISTIC -> "steps_statistics_screen"
        ConnectBandSource.SLEEP_STATISTIC -> "sleep_statistics"
        ConnectBandSource.HEART_RATE_STATISTIC -> "heart_rate_statistics"
    }
}

internal fun OpenStatisticsSource.toOpenStatisticsSourceName(): String {
    return when (this) {
        OpenStatisticsSource.STATISTICS_TAB -> "tab"
        OpenStatisticsSource.MORE_TAB -> "more"
        OpenStatisticsSource.BAND_INFO -> ""
    }
}

internal fun StatisticsCardStatus.toStatisticsCardStatusName(): String {
    return when (this) {
        StatisticsCardStatus.EMPTY -> "empty"
        StatisticsCardStatus.NOT_EMPTY -> "not_empty"
        StatisticsCardStatus.LOCKED_CARD -> "locked_chart"
    }
}

internal fun ProfileDetailsSource.toProfileDetailsSourceName(): String {
    return when (this) {
        ProfileDetailsSource.MORE_SCREEN -> "more_screen"
        ProfileDetailsSource.HOME_SCREEN -> "home_screen"
        ProfileDetailsSource.RECOMMENDED_WORKOUTS_INFO -> "recommended_workouts_info"
        ProfileDetailsSource.MENTAL_HOME_SCREEN -> "mental_home_screen"
    }
}

internal fun AddWeightTapSource.toAddWeightTapSourceName(): String {
    return when (this) {
        AddWeightTapSource.STATISTICS -> "statistics_screen"
        AddWeightTapSource.SCALE_DETAILS -> "scale_details"
        // Two sources share one name, so the resulting event cannot tell WEIGHT_DATA apart from
        // STATISTICS_PROGRESS.
        AddWeightTapSource.WEIGHT_DATA, AddWeightTapSource.STATISTICS_PROGRESS -> "weight_data_screen"
        AddWeightTapSource.PROFILE -> "my_profile_screen"
    }
}
