/*
 * Extends SpecialGenericSignatures and exposes a static integer field m that is fixed at zero.
 */
package androidx.compose.ui.layout2

class b_2 : SpecialGenericSignatures() {
    companion object {
        @JvmField
        val m: Int = 0
    }
}
