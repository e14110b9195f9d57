/*
 * Int key with value equality, so IntKey(3) equals any IntKey(3).
 */
package textcontext

class IntKey(val value: Int) {
    override fun equals(other: Any?): Boolean {
        return other is IntKey && other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
