package app.health.store

import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase

/**
 * The health metrics data source (written from its one caller, HealthMetricsSwitchFactory's
 * kind 0): the health metrics database it is built over. Nothing reads more of it.
 */
class HealthMetricsDataSource(val database: HealthMetricsDatabase)
