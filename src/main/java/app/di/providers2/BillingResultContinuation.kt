package app.di.providers2

/**
 * The module ConsentClientFactory provides the in-app update client from. Nothing is read from it.
 */
class BillingResultContinuation
