package app.onboarding.syronor

/**
 * The mini onboarding's start screen: [firstAction] runs once when the screen enters composition,
 * [secondAction] on its next button, [thirdAction] on its secondary button (and its close image).
 */
internal data class SyroNorStartViewState(
    val firstAction: SyroNorStartAction,
    val secondAction: SyroNorStartAction,
    val thirdAction: SyroNorStartAction,
)

/**
 * One of the start screen's actions, run in the screen's coroutine scope.
 */
internal class SyroNorStartAction(val action: suspend () -> Unit)
