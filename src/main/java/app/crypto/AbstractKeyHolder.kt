/*
 * Base class that stores a secret key and exposes it as a general Key.
 */
package app.crypto

import app.naming.Keyed
import app.naming.Named
import java.security.Key
import javax.crypto.SecretKey

abstract class AbstractKeyHolder<KF : Named>(
    key: SecretKey
) : Keyed {
    val key: Key = key
}
