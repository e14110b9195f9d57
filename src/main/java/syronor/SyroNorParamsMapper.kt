/*
 * Turns onboarding phases and entry sources into the fixed string names that SyroNorAnalytics
 * sends as screen and opened-from values.
 */
package syronor

import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource

class SyroNorParamsMapper {

    /**
     * Each phase has its own name; for example, Birthday gives "mental_onb_age". There is no else
     * branch, so a new phase must be named here before this compiles.
     */
    fun phaseToName(phase: SyroNorPhase): String = when (phase) {
        SyroNorPhase.Start -> "mental_onb_start"
        SyroNorPhase.Birthday -> "mental_onb_age"
        SyroNorPhase.Height -> "mental_onb_height"
        SyroNorPhase.CurrentWeight -> "mental_onb_current_weight"
        SyroNorPhase.TargetWeight -> "mental_onb_goal_weight"
        SyroNorPhase.FitnessActivityLevel -> "mental_onb_physical_activity"
    }

    /**
     * Several sources share one name, since each MoreTab variant reports like its base source; for
     * example, Workouts and WorkoutsMoreTab both give "workouts".
     */
    fun sourceToName(source: SyroNorSource): String = when (source) {
        SyroNorSource.Workouts,
        SyroNorSource.WorkoutsMoreTab -> "workouts"
        SyroNorSource.Challenges,
        SyroNorSource.ChallengesMoreTab -> "challenges"
        SyroNorSource.Walk -> "steps"
        SyroNorSource.Statistics,
        SyroNorSource.StatisticsMoreTab -> "statistics"
        SyroNorSource.CalorieTracker -> "log_cal"
        SyroNorSource.Meals -> "meal"
        SyroNorSource.Fasting -> "fasting"
        SyroNorSource.BriroRa -> "water"
        // All three fitness tracker entry points report "band".
        SyroNorSource.FitnessTrackerMoreTab,
        SyroNorSource.FitnessTrackerPlanTab,
        SyroNorSource.FitnessTrackerConnectFlow -> "band"
        SyroNorSource.SmartScale,
        SyroNorSource.SmartScaleConnectFlow -> "scale"
        SyroNorSource.HealthConnect -> "health_connect"
    }
}
