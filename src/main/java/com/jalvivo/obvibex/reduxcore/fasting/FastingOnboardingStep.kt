/*
 * Lists the four fasting onboarding steps, each with its one-based step number.
 */
package com.jalvivo.obvibex.reduxcore.fasting

enum class FastingOnboardingStep(val stepNumber: Int) {
    WHAT_IS_FASTING(1),
    LOSE_WEIGHT_FASTER(2),
    TUNE_UP_HEALTH(3),
    BOOST_LONGEVITY(4)
}
