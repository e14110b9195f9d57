package usecase

/**
 * A use case that takes no input; the type argument is the output. Subclasses implement execute;
 * callers run it either through execute or by invoking the use case.
 */
abstract class UseCase<R> {

    abstract suspend fun execute(): R

    suspend operator fun invoke(): R = execute()

    /** The same run, in the form several callers use. */
    suspend fun run(): R = execute()
}
