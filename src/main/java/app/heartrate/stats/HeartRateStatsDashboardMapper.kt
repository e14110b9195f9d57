package app.heartrate.stats

/**
 * The name under which the dashboard's emitters in this package hold the one heart-rate dashboard
 * mapper, [HeartRateStatsDashboardViewStateMapper].
 */
typealias HeartRateStatsDashboardMapper = HeartRateStatsDashboardViewStateMapper
