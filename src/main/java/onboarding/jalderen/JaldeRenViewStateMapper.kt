package onboarding.jalderen

/**
 * The mapper ViewStateMapperRef reads: only the dispatcher its actions go through.
 */
typealias JaldeRenViewStateMapper = ActionDispatcherHolder
