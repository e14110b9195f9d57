package com.jalvivo.obvibex.reduxcore.onboarding.model

/**
 * The steps of the mini onboarding; SyroNorParamsMapper names each for analytics.
 */
enum class SyroNorPhase {
    Start,
    Birthday,
    Height,
    CurrentWeight,
    TargetWeight,
    FitnessActivityLevel,
}
