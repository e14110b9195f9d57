/*
 * Single refresh action that BillingMiddleware answers with a product load.
 */
package billing.store

object RefreshAction : BillingAction {
    override fun equals(other: Any?): Boolean = this === other || other is RefreshAction

    override fun hashCode(): Int = 1746099963

    override fun toString(): String = "Refresh"
}
