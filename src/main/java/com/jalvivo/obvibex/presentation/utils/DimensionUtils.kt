package com.jalvivo.obvibex.presentation.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.jalvivo.workoutme.R

/**
 * The older screens' helpers for sizes and outside pages.
 */
object DimensionUtils {

    /** Opens this app's page in the store app, or in the browser when no store app is there. */
    @JvmStatic
    fun openStorePage(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /** [weight] with its unit, kilograms when [isMetric], else pounds, to one decimal. */
    @JvmStatic
    fun formatWeight(context: Context, weight: Double, isMetric: Boolean): String =
        context.getString(if (isMetric) R.string.weight_kg_format else R.string.weight_lb_format, weight)

    /** [height] with its unit, centimetres when [isMetric], else inches, to one decimal. */
    @JvmStatic
    fun formatHeight(context: Context, height: Double, isMetric: Boolean): String =
        context.getString(if (isMetric) R.string.height_cm_format else R.string.height_in_format, height)

    /** The drawable [drawableRes] tinted with [color] (a colour int). */
    @JvmStatic
    fun getTintedDrawable(context: Context, drawableRes: Int, color: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableRes)?.mutate()?.also { DrawableCompat.setTint(it, color) }

    /** The colour int of [color], a "#RRGGBB" or "#AARRGGBB" string (a program's colour). */
    @JvmStatic
    fun parseColor(color: String): Int = Color.parseColor(color)

    /** Opens the app's web view screen with [title] at [url]. */
    @JvmStatic
    fun openWebView(context: Context, title: String, url: String) = context.openWebView(title, url)
}
