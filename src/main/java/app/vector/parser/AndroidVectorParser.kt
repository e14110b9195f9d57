/*
 * Reads float attributes through a TypedArray, using the default whenever the parser's current
 * element lacks the named attribute, and merges each array's changing-configuration flags into
 * config.
 */
package app.vector.parser

import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser
import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.content.res.TypedArrayUtils

data class AndroidVectorParser(val xmlParser: XmlPullParser, var config: Int = 0) {
    val c: PathParser = PathParser().apply {
        nodeData = FloatArray(64)
    }

    fun a(typedarray: TypedArray, s: String, index: Int, defaultValue: Float): Float {
        val value = if (TypedArrayUtils.hasAttribute(xmlParser, s)) typedarray.getFloat(index, defaultValue) else defaultValue
        // The flags are merged even when the default is returned, because the TypedArray was
        // obtained either way.
        b(typedarray.getChangingConfigurations())
        return value
    }

    fun b(j: Int) {
        // Bitwise OR only sets bits, so config gathers every mask passed in and is never cleared
        // here.
        this.config = j or config
    }
}
