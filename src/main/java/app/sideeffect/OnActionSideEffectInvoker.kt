package app.sideeffect

/**
 * What a side effect runs once its work has succeeded (the calorie tracker effects' saveMeals).
 */
fun interface OnActionSideEffectInvoker {
    suspend fun invoke()
}
