/*
 * Declares a factory whose create call yields a deferred Lazy value.
 */
package algorithm

interface AlgorithmProvider {
  fun create(): Lazy<*>
}
