/*
 * Declares integer width and height, a map from a_2 keys to Int values, and a no-argument d().
 */
package androidx.compose.ui.layout

interface d0_2 {
    val width: Int
    val height: Int
    fun c(): Map<a_2, Int>;
    fun d(): Unit;
}
