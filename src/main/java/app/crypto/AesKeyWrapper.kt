/*
 * Carries a KeyWrapper, typed by a Named parameter and a Keyed parameter.
 */
package app.crypto

import app.keywrapping.KeyWrapper
import app.naming.Keyed
import app.naming.Named

class AesKeyWrapper<KF : Named, K : Keyed>(
    val keyWrapper: KeyWrapper
)
