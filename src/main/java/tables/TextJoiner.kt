package tables

/**
 * Joins the given texts in order with nothing between them, the form the sleep dashboard's weekly
 * comparison builds its "Mar 3-9" week labels in. Written from its callers alone.
 */
object TextJoiner {
    @JvmStatic
    fun join(vararg parts: String): String = parts.joinToString("")
}
