package nutrition

/**
 * The statistics screen's nutrition card mapper, as FitnessStatisticsViewStateMapper holds it. Written from its
 * one holder alone: nothing built reads a member of it.
 */
class NutritionCardViewStateMapper
