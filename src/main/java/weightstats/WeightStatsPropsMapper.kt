package weightstats

/**
 * The statistics screen's weight card mapper, as FitnessStatisticsViewStateMapper holds it. Written from its
 * one holder alone: nothing built reads a member of it.
 */
class WeightStatsPropsMapper
