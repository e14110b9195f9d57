/*
 * DataAction carrying a list of HrvDataPoint values, which may be empty.
 */
package analytics.bracelet

import healthpoints.HrvDataPoint

data class SaveHrvData(val data: List<HrvDataPoint>) : DataAction()
