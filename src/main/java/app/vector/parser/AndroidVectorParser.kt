package app.vector.parser

import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser
import w3.h_2
import privodex.j_2

data class AndroidVectorParser(val xmlParser: XmlPullParser, var config: Int = 0) {
    val c: h_2 = h_2().apply {
        a = FloatArray(64)
    }

    fun a(typedarray: TypedArray, s: String, index: Int, defaultValue: Float): Float {
        val value = if (j_2.c(xmlParser, s)) typedarray.getFloat(index, defaultValue) else defaultValue
        // Changing configurations are merged even when the attribute is absent and the default is
        // returned.
        b(typedarray.getChangingConfigurations())
        return value
    }

    /**
     * Bits are only ORed in; none is ever cleared here.
     */
    fun b(j: Int) {
        this.config = j or config
    }
}
