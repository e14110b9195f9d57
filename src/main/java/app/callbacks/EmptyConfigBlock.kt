/*
 * A configuration block that leaves any HttpClientConfig it receives unchanged.
 */
package app.callbacks

object EmptyConfigBlock : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>): Unit = Unit
}
