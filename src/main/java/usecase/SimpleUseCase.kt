package usecase

/**
 * A use case that takes no input and whose output its subclass alone types; subclasses implement
 * execute, callers run it through execute or by invoking it.
 */
abstract class SimpleUseCase {

    abstract suspend fun execute(): Any?

    suspend operator fun invoke(): Any? = execute()
}
