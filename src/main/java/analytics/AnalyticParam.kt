package analytics

/**
 * One parameter of an analytic event the band stores: the parameter's name and its value, both as
 * text.
 */
data class AnalyticParam(
    val name: String,
    val value: String,
)
