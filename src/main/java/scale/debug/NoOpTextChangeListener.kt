/*
 * A (String) -> Unit callback that ignores every text it receives.
 */
package scale.debug

class NoOpTextChangeListener : (String) -> Unit {

    override fun invoke(text: String) {
        // No-op
    }
}
