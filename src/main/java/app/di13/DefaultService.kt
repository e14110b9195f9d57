package app.di13

/**
 * The redirect parameter validator that [app.di.providers4.RedirectValidatorHolder] holds; its callers give it no
 * members.
 */
interface DefaultService
