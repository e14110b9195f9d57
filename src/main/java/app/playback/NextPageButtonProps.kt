/*
 * Holds a next-page button's label and enabled flag, with value equality over both fields.
 */
package app.playback

class NextPageButtonProps(val text: String, val isEnabled: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NextPageButtonProps) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (isEnabled != other.isEnabled) {
            return false
        }
        return true
    }

    /**
     * On the JVM, true hashes to 1231 and false to 1237, so flipping isEnabled while keeping the
     * same text shifts the result by 6.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + isEnabled.hashCode()
        return result
    }

    override fun toString() = "NextPageButtonProps(text=$text, isEnabled=$isEnabled)"
}
