/*
 * Five distinct keys; each fresh Any() equals only itself.
 */
package textcontext

internal object ItemKeys {
    val firstKey: Any = Any()
    val secondKey: Any = Any()
    val thirdKey: Any = Any()
    val fourthKey: Any = Any()
    val fifthKey: Any = Any()
}
