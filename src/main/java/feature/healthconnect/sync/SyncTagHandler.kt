/*
 * Acts as one of two single-argument functions, chosen by kind. With kind 0 it treats input as a
 * tag string, calls the stored callback only for privacy_policy, and returns Unit. With any other
 * kind it builds a KeyedEncryption from the target's settings and the input key.
 */
package feature.healthconnect.sync

import crypto.EncryptionSource
import crypto.KeyedEncryption
import javax.crypto.SecretKey

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
internal class SyncTagHandler(
    private val kind: Int,
    private val target: Any,
) : (Any) -> Any {
    override fun invoke(input: Any): Any =
        when (kind) {
            0 -> {
                val onPrivacyPolicy = target as () -> Unit
                val tag = input as String
                // Any other tag is ignored and still returns Unit, with no error.
                if (tag == "privacy_policy") {
                    onPrivacyPolicy.invoke()
                }
                Unit
            }

            else -> {
                KeyedEncryption(
                    (target as EncryptionSource).settings,
                    input as SecretKey,
                )
            }
        }
}
