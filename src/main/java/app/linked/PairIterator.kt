package app.linked

// Kind 0 yields each pair of adjacent slots as an entry; any other kind yields the second slot of each pair.
class PairIterator(@JvmField val kind: Int) : LinkedIteratorBase<Any?, Any?, Any?>() {
    /**
     * Slots are read in pairs and index advances by 2 per call. For example, with index 0, kind 0
     * returns EntryRef(array[0], array[1]) and leaves index at 2.
     */
    override fun next(): Any? {
        return when (kind) {
            0 -> {
                index += 2
                EntryRef(array[index - 2], array[index - 1])
            }
            else -> {
                // index is advanced first, so index - 1 is the second slot of the pair just
                // passed. For example, index 2 becomes 4 and array[3] is returned.
                index += 2
                array[index - 1]
            }
        }
    }
}
