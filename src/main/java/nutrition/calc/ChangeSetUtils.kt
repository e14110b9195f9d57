package nutrition.calc

/**
 * Return true when the change set qualifies as a simple change based on modified and removed sets.
 *
 * Simple cases:
 * - no modified items and 0..1 removed items
 * - no removed items and 0..1 modified items
 * - exactly one removed and one modified item and they refer to the same item
 */
fun isSimpleChange(modifiedItems: HashSet<Any?>, removedItems: Set<Any?>): Boolean {
    // Two empty sets count as a simple change, because the first branch matches.
    return when {
        modifiedItems.isEmpty() && removedItems.size <= 1 -> true
        removedItems.isEmpty() && modifiedItems.size <= 1 -> true
        // This matches one item that was both modified and removed. The check uses equals, so keys
        // need consistent equality.
        removedItems.size == 1 && modifiedItems.size == 1 && removedItems.first() == modifiedItems.first() -> true
        else -> false
    }
}

/**
 * Collect the keys of both amount maps.
 *
 * Returns a HashSet containing the union of keys present in [editedAmounts] and [tempEnteredAmounts].
 */
fun collectChangedKeys(tempEnteredAmounts: Map<*, *>, editedAmounts: Map<*, *>): HashSet<Any?> {
    // Keys found in both maps collapse into one entry. The result is empty only when both maps
    // have no keys.
    val result = HashSet<Any?>()
    result.addAll(editedAmounts.keys)
    result.addAll(tempEnteredAmounts.keys)
    return result
}

/** The form its callers use: `ChangeSetUtils.collectChangedKeys(...)`, `ChangeSetUtils.isSimpleChange(...)`. */
object ChangeSetUtils {
    fun isSimpleChange(modifiedItems: HashSet<Any?>, removedItems: Set<Any?>): Boolean =
        nutrition.calc.isSimpleChange(modifiedItems, removedItems)

    fun collectChangedKeys(tempEnteredAmounts: Map<*, *>, editedAmounts: Map<*, *>): HashSet<Any?> =
        nutrition.calc.collectChangedKeys(tempEnteredAmounts, editedAmounts)
}
