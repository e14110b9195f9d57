package compactblocks

/**
 * Gives the statistics screen its compact blocks, as FitnessStatisticsViewStateMapper holds it. Written from its
 * one holder alone: nothing built reads a member of it.
 */
class AvailableCompactBlocksProvider
