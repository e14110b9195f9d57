/*
 * Mutable pair of a time and a value, which setDataPoint updates in place.
 */
package app.pointer2

data class DataPointAtTime(var time: Long, var dataPoint: Float)
