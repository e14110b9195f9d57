package app.di

import app.mapping.MappedItem
import app.mapping.SourceItem
import app.program.model.NorteTixIdentifier

/**
 * switchId 0 maps a NorteTixIdentifier to its programKey. Any other value wraps a
 * SourceItem in MappedItem.
 */
class ResultMapper(val switchId: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any {
        return when (switchId) {
            0 -> (item as NorteTixIdentifier).programKey
            else -> MappedItem(item as SourceItem)
        }
    }
}
