package usecase

/**
 * A use case that takes no input; subclasses implement invoke. Most answer with a Result of the
 * type argument, some with the bare value (their exceptions reach the caller), so the base leaves
 * the answer's type to the subclass.
 */
abstract class NoParamUseCase<R> {

    abstract suspend operator fun invoke(): Any?
}
