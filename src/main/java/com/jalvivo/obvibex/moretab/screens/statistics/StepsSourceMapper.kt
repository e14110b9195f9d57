package com.jalvivo.obvibex.moretab.screens.statistics

/**
 * The statistics screen's steps source mapper, as FitnessStatisticsViewStateMapper holds it (its import named the
 * consent SDK's package). Written from its one holder alone: nothing built reads a member of it.
 */
class StepsSourceMapper
