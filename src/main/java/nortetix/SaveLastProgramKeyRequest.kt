/*
 * Wraps the program key that SaveLastProgramKeyUseCase passes to the repository.
 */
package nortetix

@JvmInline
value class SaveLastProgramKeyRequest(
    val programKey: String
)
