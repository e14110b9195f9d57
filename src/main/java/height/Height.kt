/*
 * Height as metric or imperial integer pairs, shared through major and minor.
 */
package height

sealed class Height(val major: Int, val minor: Int) {

    data class MetricHeight(val cm: Int, val mm: Int) : Height(cm, mm)

    data class ImperialHeight(val ft: Int, val inches: Int) : Height(ft, inches)
}
