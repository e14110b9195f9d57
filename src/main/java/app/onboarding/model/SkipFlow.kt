package app.onboarding.model

/**
 * The debug skip flow chosen for the onboarding; None runs it normally. The debug panel sets
 * Finish or StartMealPlan, and Default once the chosen one has been applied.
 */
enum class SkipFlow {
    None,
    Default,
    Finish,
    StartMealPlan,
}
