/*
 * Suspending call that returns whatever the outer middleware's getAllPridaTroUseCase returns.
 */
package zenviria.redux

public class PridaTroResultFetchCoroutine(private val outer: PridaTroMiddlewareImpl) { public suspend fun invoke() = outer.getAllPridaTroUseCase() }
