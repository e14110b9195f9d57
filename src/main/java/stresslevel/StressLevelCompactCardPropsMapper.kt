package stresslevel

/**
 * The statistics screen's stress level block mapper, as FitnessStatisticsViewStateMapper holds it. Written from
 * its one holder alone: nothing built reads a member of it.
 */
class StressLevelCompactCardPropsMapper
