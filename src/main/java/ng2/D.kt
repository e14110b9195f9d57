package ng2

/**
 * Runs the given block in place; the challenges repository clears its cache through it before a
 * full fetch. Its callers tell only this form.
 */
inline fun d(block: () -> Unit) {
    block()
}
