/*
 * Registers a JCA provider named "AndroidKeyStore" that offers a KeyStore and an AES KeyGenerator.
 * Both read and write one process-wide map keyed by alias. An AES key made by the generator is
 * stored under the alias read from its init spec, so a KeyStore instance can later look it up.
 * Nothing is written to disk, and only secret-key entries are supported.
 */
package com.jalvivo.workoutme

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore" for Robolectric, which has none: AES keys generated under a KeyGenParameterSpec's alias are
 * kept in memory for the process, so the encrypted preferences (the token storage) open as on a device.
 */
object FakeAndroidKeyStore {
    /**
     * A synchronized map shared by every KeyStoreImpl and AesKeyGenerator instance, so a key
     * generated in one place is visible to all; it lives until the JVM exits.
     */
    internal val keys = Collections.synchronizedMap(mutableMapOf<String, Key>())

    fun install() {
        // Returns at once if a provider of this name is already registered, so repeated calls (one
        // per test environment) add it only once.
        if (Security.getProvider("AndroidKeyStore") != null) return
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "In-memory AndroidKeyStore for tests") {
            init {
                // The JCA creates these classes by name through their no-argument constructors,
                // each time getInstance is called.
                put("KeyStore.AndroidKeyStore", KeyStoreImpl::class.java.name)
                put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
            }
        })
    }

    class KeyStoreImpl : KeyStoreSpi() {
        /**
         * The password is ignored; a missing alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date is the time of this call, not the time the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Enumerates a copy of the aliases, so later changes to the map do not affect an
         * enumeration already handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Loading and storing do nothing, so KeyStore.load(null) leaves the in-memory keys as they
         * are.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * 256 bits unless an init call sets another size.
         */
        private var size = 256
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // The spec's class may come from another Robolectric sandbox than this provider's (one provider per JVM):
            // read it by reflection, not by a cast.
            val spec = params ?: return
            // Both values are read through getter methods, found by name on the spec's own class.
            alias = spec.javaClass.getMethod("getKeystoreAlias").invoke(spec) as String
            val keySize = spec.javaClass.getMethod("getKeySize").invoke(spec) as Int
            // A size of zero or less keeps the previous size, for example 256.
            if (keySize > 0) size = keySize
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineGenerateKey(): SecretKey {
            // Naming SunJCE makes the key a JDK AES key rather than one from this provider's own
            // "KeyGenerator.AES" entry.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey()
            // Without an alias from a spec, the key is returned but not stored; with one, a later
            // key under the same alias replaces it.
            alias?.let { keys[it] = key }
            return key
        }
    }
}
