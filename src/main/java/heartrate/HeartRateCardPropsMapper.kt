package heartrate

/**
 * The statistics screen's heart rate card mapper, as FitnessStatisticsViewStateMapper holds it. Written from its
 * one holder alone: nothing built reads a member of it.
 */
class HeartRateCardPropsMapper
