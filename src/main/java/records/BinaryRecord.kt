/*
 * Pairs an integer date with raw bytes, and as a plain class two instances are equal only if they
 * are the same object.
 */
package records

class BinaryRecord(
    val date: Int,
    val data: ByteArray
)
