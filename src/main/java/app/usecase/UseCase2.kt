package app.usecase

/**
 * A use case that takes no input; the type argument is the output. Subclasses implement either
 * execute or invoke (each runs the other by default); callers run it through either.
 */
abstract class UseCase2<R> {

    open suspend fun execute(): R = invoke()

    open suspend operator fun invoke(): R = execute()
}
