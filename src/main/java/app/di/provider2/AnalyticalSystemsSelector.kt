package app.di.provider2

import purchases.simulator.MiriLorConfig

/**
 * The purchase simulator's filter over its scenario configs (kind 1, MiriLorMiddlewareImpl): the
 * configs whose product counts as bought already.
 */
class AnalyticalSystemsSelector(
    private val kind: Int,
) : (MiriLorConfig) -> Boolean {
    override fun invoke(config: MiriLorConfig): Boolean = config.isPreBought
}
