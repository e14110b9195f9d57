package com.jalvivo.obvibex.reduxcore.onboarding.model

/**
 * The place the mini onboarding was started from; SyroNorParamsMapper names each for analytics.
 */
enum class SyroNorSource {
    Workouts,
    WorkoutsMoreTab,
    Challenges,
    ChallengesMoreTab,
    Walk,
    Statistics,
    StatisticsMoreTab,
    CalorieTracker,
    Meals,
    Fasting,
    BriroRa,
    FitnessTrackerMoreTab,
    FitnessTrackerPlanTab,
    FitnessTrackerConnectFlow,
    SmartScale,
    SmartScaleConnectFlow,
    HealthConnect,
}
