package app.bracelets.steps

/**
 * The steps goal statistics mapper that the highlights mapper holds (ClientFactory builds one with no arguments).
 * Written from its callers alone: none of them reads a member, the dashboard mapper counts the goal days itself.
 */
class StepsGoalStatsMapper
