package network.cache

/**
 * Holds a mutable nullable transform from P to T and an untyped value, and both start as null.
 */
class TransformHolder<P, T> {
    var transform: ((P) -> T)? = null
    var value: Any? = null
}
