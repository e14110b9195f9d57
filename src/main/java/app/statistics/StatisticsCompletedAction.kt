package app.statistics

/** A workout counted in the trainings statistics was completed. */
data object StatisticsCompletedAction : StatisticsAction {
    override fun toString(): String = "StatisticsCompletedAction"
}
