package applyaction

/** What an "Apply" item does with the value it holds when its button is pressed. */
fun interface ApplyHandler {
    suspend fun apply(value: Any?)
}
