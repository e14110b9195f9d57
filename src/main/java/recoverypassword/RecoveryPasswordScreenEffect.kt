/*
 * Calls the action held by the content's viewed ActionFlow when invoked.
 */
package recoverypassword

internal class RecoveryPasswordScreenEffect(private val content: RecoveryPasswordScreenState.Content) {
    suspend operator fun invoke() {
        content.viewed.action()
    }
}
