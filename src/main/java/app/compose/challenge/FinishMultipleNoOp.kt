/*
 * Ignores the multi-day finish input and returns Unit without dispatching anything.
 */
package app.compose.challenge

class FinishMultipleNoOp {
    suspend operator fun invoke(data: FinishMultipleInput) = Unit
}
