package usecase

/**
 * A use case that takes no input and whose output its subclass alone types. Subclasses implement
 * either execute or invoke (each runs the other by default); callers run it through either.
 */
abstract class SimpleUseCase {

    open suspend fun execute(): Any? = invoke()

    open suspend operator fun invoke(): Any? = execute()
}
