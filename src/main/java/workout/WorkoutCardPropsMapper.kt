package workout

/**
 * The statistics screen's workout card mapper, as FitnessStatisticsViewStateMapper holds it. Written from its
 * one holder alone: nothing built reads a member of it.
 */
class WorkoutCardPropsMapper
