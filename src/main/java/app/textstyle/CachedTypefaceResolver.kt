/*
 * Resolves the typeface for a TextStyle and memoizes each successful load in one of two
 * per-instance maps, so repeat lookups skip loading. A font resource id takes priority over an
 * asset path. Load failures are logged and become null, and nothing is cached for that key, so the
 * next call retries. applyTypeface resolves through the resolver held by BindingsModule rather
 * than this instance, and falls back to the supplied default font.
 */
package app.textstyle

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import bindings.BindingsModule
import privodex.FontLoader
import io.getstream.log.taggedLogger

/**
 * Caches typefaces loaded from font resources or asset paths.
 */
internal class CachedTypefaceResolver(
    private val style: TypefaceStyle,
    private val context: Context,
) : TypefaceResolver {

    private val typefacesByResource = HashMap<Int, Typeface>() // Cache by resource id
    private val typefacesByPath = HashMap<String, Typeface>() // Cache by asset path
    private val logger by taggedLogger(TypefaceResolver::class.java.simpleName)

    override fun resolveTypeface(textStyle: TextStyle): Typeface? {
        val resource = textStyle.fontResource
        val path = textStyle.fontAssetsPath
        val context = context

        // -1 means no resource. For example, fontResource 5 with a path also set uses only the
        // resource, and the path is ignored.
        return if (resource != -1) {
            typefacesByResource[resource]
                ?: safeLoadTypeface { FontLoader.getFont(resource, context) } // Load from resources
                    ?.also { typefacesByResource[resource] = it }
        } else if (!path.isNullOrEmpty()) {
            typefacesByPath[path]
                ?: safeLoadTypeface { Typeface.createFromAsset(context.assets, path) } // Load from assets
                    ?.also { typefacesByPath[path] = it }
        } else {
            // When neither source is given, null makes applyTypeface use the default font.
            null
        }
    }

    override fun applyTypeface(
        textStyle: TextStyle,
        textView: TextView,
        defaultTypeface: Typeface,
    ) {
        val typeface = BindingsModule.typefaceResolver.resolveTypeface(textStyle)
        val fontStyle = textStyle.style

        if (typeface != null) {
            textView.setTypeface(BindingsModule.typefaceResolver.resolveTypeface(textStyle), fontStyle)
        } else {
            textView.setTypeface(defaultTypeface, fontStyle)
        }
    }

    /**
     * Helper function to load a typeface safely, catching any exceptions.
     */
    private inline fun safeLoadTypeface(loadFunction: () -> Typeface?): Typeface? {
        return try {
            loadFunction()
        } catch (e: Throwable) {
            // Because it catches Throwable, errors are swallowed too, and callers only see null.
            logger.e(e) { "[safeLoadTypeface] failed: $e" }
            null
        }
    }
}
