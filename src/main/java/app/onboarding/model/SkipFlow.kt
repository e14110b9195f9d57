package app.onboarding.model

/**
 * The debug skip flow chosen for the onboarding; None runs it normally.
 */
enum class SkipFlow {
    None,
}
