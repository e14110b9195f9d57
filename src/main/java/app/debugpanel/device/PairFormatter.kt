package app.debugpanel.device

/**
 * Formats a pair as "first: second".
 */
class PairFormatter : (Pair<*, *>) -> String {
    /**
     * A null part prints as "null", so ("os", null) gives "os: null".
     */
    override fun invoke(pair: Pair<*, *>): String = "${pair.first}: ${pair.second}"
}
