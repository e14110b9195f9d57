package app.statistics

/** Reloading the trainings statistics was asked for. */
data object StatisticsReloadAction : StatisticsAction {
    override fun toString(): String = "StatisticsReloadAction"
}
