/*
 * Wraps a ChartIndexMapper as a one-argument function returning mapper.merge of the argument.
 */
package heartrate.util

import kotlin.jvm.internal.Lambda

class ChartMapperFunction(@JvmField val mapper: ChartIndexMapper) : Lambda<Any?>(1), (ChartIndexMapper) -> Any? {
    override fun invoke(other: ChartIndexMapper): Any? = mapper.merge(other)
}
