/*
 * Message-only Throwable; ServingTypeMapper passes one to Logger2 for unknown keys.
 */
package calories.mapping

class InvalidKeyException2(s: String) : Throwable(s)
