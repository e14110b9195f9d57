/*
 * Billing action with no data, compared by identity.
 */
package billing.store

class NoopAction : BillingAction
