package app.statistics

/** Syncing the trainings statistics was asked for. */
data object StatisticsSyncAction : StatisticsAction {
    override fun toString(): String = "StatisticsSyncAction"
}
