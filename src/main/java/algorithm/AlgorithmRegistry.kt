package algorithm

import androidx.compose.material3.internal.AlgorithmIdentifier

abstract class AlgorithmRegistry {

  /**
   * Throws IllegalStateException naming the identifier when no registry knows it; call
   * findAlgorithm to get null instead.
   */
  fun <A : Algorithm> getAlgorithm(identifier: AlgorithmIdentifier): A {
    return checkNotNull(findAlgorithm<A>(identifier)) {
      "Algorithm not found: $identifier"
    }
  }

  abstract fun <A : Algorithm> findAlgorithm(identifier: AlgorithmIdentifier): A?

  companion object {

    val DEFAULT_ALGORITHMS: AlgorithmRegistry by lazy {
      object : AlgorithmRegistry() {

        override fun <A : Algorithm> findAlgorithm(identifier: AlgorithmIdentifier): A? {
          // the first provided registry that knows the identifier wins
          return Providers.lazyRegistries.firstNotNullOfOrNull {
            (it.value as AlgorithmRegistry).findAlgorithm<A>(identifier)
          }
        }
      }
    }
  }

  // holder so that the providers are only created on first use
  object Providers {
    /**
     * JvmField exposes the list as a plain static field with no getter.
     */
    @JvmField
    val lazyRegistries: MutableList<Lazy<*>> = BuiltInProviders().map { it.create() }.toMutableList()
  }
}
