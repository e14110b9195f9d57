package usecase

/**
 * A use case that takes one input: the first type argument is the output, the second the input.
 * Subclasses implement either execute or invoke (each runs the other by default); callers run it
 * either through execute or by invoking the use case.
 */
abstract class ParamUseCase<R, P> {

    open suspend fun execute(params: P): R = invoke(params)

    open suspend operator fun invoke(params: P): R = execute(params)

    /** The same run, in the form several callers use. */
    suspend fun run(request: P): R = execute(request)
}
