/*
 * Supplies, as an iterable, a fixed array holding one default algorithm provider.
 */
package algorithm

import java.util.ServiceConfigurationError
import providers.DefaultAlgorithmProvider

class BuiltInProviders : Iterable<AlgorithmProvider> {
  override fun iterator(): Iterator<AlgorithmProvider> {
    return try {
      arrayOf<AlgorithmProvider>(
        DefaultAlgorithmProvider(),
        )
    } catch (t: Throwable) {
      // Any construction failure surfaces as a ServiceConfigurationError that keeps the caught
      // throwable as its cause.
      throw ServiceConfigurationError(t.message, t)
    }.iterator()
  }
}
