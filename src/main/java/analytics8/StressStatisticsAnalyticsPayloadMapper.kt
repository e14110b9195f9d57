package analytics8

/**
 * The stress dashboard's analytics payload mapper, which the dashboard's view-state mapper is built
 * with. Written from its callers alone: nothing reads a member of it (the screen-viewed payload is
 * built by stress2.SendScreenViewedAnalytics).
 */
class StressStatisticsAnalyticsPayloadMapper
