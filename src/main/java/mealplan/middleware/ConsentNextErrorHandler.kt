/*
 * Forwards a consent error to the middleware's handleError and ignores which consent type failed.
 */
package mealplan.middleware

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class ConsentNextErrorHandler(
    private val middleware: DietConsentMiddlewareImpl,
) : suspend (ConsentType, Throwable) -> Unit {

    override suspend operator fun invoke(type: ConsentType, error: Throwable) {
        middleware.handleError(error)
    }

}
