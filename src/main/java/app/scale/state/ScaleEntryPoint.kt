package app.scale.state

/**
 * Where the scale setup flow was entered from; a flow entered from sign-in returns there when
 * setup completes.
 */
sealed class ScaleEntryPoint {
    data object FromAuth : ScaleEntryPoint()
}
