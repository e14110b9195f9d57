/*
 * Holds one DefaultService, exposed as the redirect parameter validator.
 */
package app.di.providers4

import app.di13.DefaultService

class RedirectValidatorHolder(
    val redirectParameterValidator: DefaultService
)
