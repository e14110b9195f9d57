/*
 * Wraps the program key passed to GetActualProgramContentUseCase.
 */
package nortetix

@JvmInline
value class GetActualProgramContentRequest(
    val programKey: String
)
