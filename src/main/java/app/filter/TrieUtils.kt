package app.filter

/**
 * Returns an index of data subarray at corresponding trie level, where this [index] lies.
 * E.g. for a 64-elements vector with root indices 0-31 and 32-63, calling
 * `indexAtShift(63, 5)` will return `1`.
 *
 * @param shift must be a multiple of 5 and non-negative.
 */
internal fun indexAtShift(index: Int, shift: Int): Int = index shr shift and 0x1f
