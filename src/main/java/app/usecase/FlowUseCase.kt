package app.usecase

import kotlinx.coroutines.flow.Flow

/**
 * A use case that takes no input and answers with a flow of its output. Subclasses implement
 * either execute or invoke (each runs the other by default); callers run it through either.
 */
abstract class FlowUseCase<T> {

    open fun execute(): Flow<T> = invoke()

    open operator fun invoke(): Flow<T> = execute()
}
