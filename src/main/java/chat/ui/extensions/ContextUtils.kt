/*
 * Context helpers for chat UI: picking a themed context, resource lookups, finding a fragment
 * manager and layout direction.
 */
package chat.ui.extensions

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import app.compat.CompatActivity
import com.jalvivo.workoutme.R

/**
 * If streamUiValidTheme resolves, the context is used as is; else a streamUiTheme reference is
 * wrapped; else the StreamUiTheme style is applied as fallback.
 */
public val Context.themedContext: Context
    get() {
        val ta = TypedValue()

        return when {
            theme.resolveAttribute(R.attr.streamUiValidTheme, ta, true) -> {
                this
            }
            theme.resolveAttribute(R.attr.streamUiTheme, ta, true) -> {
                ContextThemeWrapper(this, ta.resourceId)
            }
            else -> {
                ContextThemeWrapper(this, R.style.StreamUiTheme)
            }
        }
    }

@ColorInt
public fun Context.getColorCompat(@ColorRes colorRes: Int): Int = getColor(colorRes)

public fun Context.getDimensionPixelSizeCompat(@DimenRes dimenRes: Int): Int =
    resources.getDimensionPixelSize(dimenRes)

public fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? =
    getDrawable(drawableRes)

/**
 * Walks the base context chain; the CompatActivity branch is checked first, so a context matching
 * both branches yields its supportFragmentManager, and a chain ending elsewhere gives null.
 */
internal fun Context.findFragmentManager(): FragmentManager? {
    return when (this) {
        is CompatActivity -> supportFragmentManager
        is ContextWrapper -> baseContext.findFragmentManager()
        else -> null
    }
}

/**
 * Inflating through themedContext makes inflated views get the resolved stream theme.
 */
internal fun Context.inflaterFor(): LayoutInflater = LayoutInflater.from(themedContext)

internal val Context.isRtl: Boolean get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
