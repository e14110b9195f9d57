/*
 * Declares the known feature flags as singleton objects, so each flag's switch and whitelist are
 * state shared by every caller.
 */
package com.jalvivo.obvibex.domain.core.featureflags

/**
 * Each object's switch starts off and its whitelist starts empty.
 */
public sealed class FeatureFlag(
    public val enableFeatureFlag: FeatureFlagSwitch = FeatureFlagSwitch(),
    public val whiteList: MutableSet<FeatureFlagFilter> = mutableSetOf()
) {
    public object Cbt : FeatureFlag()
    public object NutritionDuringWar : FeatureFlag()
    public object NativeChinaCheckUpdate : FeatureFlag()
    public object CalorieTracker : FeatureFlag()
    public object GoogleFitStatistics : FeatureFlag()
    public object LeaveFeedbackOnMoreTab : FeatureFlag()
    public object ManageSubscription : FeatureFlag()
    public object Challenges : FeatureFlag()
}
