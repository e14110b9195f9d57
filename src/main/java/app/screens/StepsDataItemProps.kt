/*
 * One steps row: its count, time label, icon, source and underlying record ids.
 */
package app.screens

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

data class StepsDataItemProps(
    val ids: ArrayList<String>,
    val time: String,
    val stepsCount: Int,
    val iconRes: Int,
    val source: HealthDataPointSource,
)
