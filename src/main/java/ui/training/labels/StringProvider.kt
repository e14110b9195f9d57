/*
 * Abstracts string lookup by resource id with optional format arguments, plus a plural variant
 * chosen by quantity.
 */
package ui.training.labels

interface StringProvider {

    @Suppress("SpreadOperator")
    fun getString(id: Int, vararg formatArgs: Any): String

    @Suppress("SpreadOperator")
    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String
}
