/*
 * Declares two Int-to-Int offset mappings, a() and b(), and the nested a_2 holds a shared
 * ready-made instance in its companion.
 */
package androidx.compose.ui.text.input

interface o_2 {
    class a_2 {
        companion object {
            // Maps every offset to itself.
            @JvmField
            val a: o_2 = object : o_2 {
                override fun a(offset: Int): Int = offset
                override fun b(offset: Int): Int = offset
            }
        }
    }

    fun a(offset: Int): Int

    fun b(offset: Int): Int
}
