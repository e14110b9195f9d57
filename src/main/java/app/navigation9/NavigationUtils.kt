package app.navigation9

import android.app.Activity
import android.os.Bundle
import com.jalvivo.workoutme.R
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

fun NavOptions.Builder.withVerticalSlide(): NavOptions = apply {
    setEnterAnim(R.anim.enter_from_bottom)
    setExitAnim(R.anim.exit_to_top)
    setPopEnterAnim(R.anim.enter_from_top)
    setPopExitAnim(R.anim.exit_to_bottom)
}.build()

fun NavOptions.Builder.withHorizontalSlide(): NavOptions = apply {
    setEnterAnim(R.anim.enter_from_left)
    setExitAnim(R.anim.exit_to_right)
    setPopEnterAnim(R.anim.enter_from_right)
    setPopExitAnim(R.anim.exit_to_left)
}.build()

/**
 * Same four slots as withHorizontalSlide with every direction reversed.
 */
fun NavOptions.Builder.withReverseHorizontalSlide(): NavOptions = apply {
    setEnterAnim(R.anim.enter_from_right)
    setExitAnim(R.anim.exit_to_left)
    setPopEnterAnim(R.anim.enter_from_left)
    setPopExitAnim(R.anim.exit_to_right)
}.build()

/**
 * Each argument fills the first remaining {...} span, along with every copy of that exact
 * placeholder. For example, ("Hi {name}, {n} left", "Ann", "3") gives "Hi Ann, 3 left". More
 * arguments than placeholders throws.
 */
fun fillPlaceholders(string: String, vararg arguments: String): String {
    var result = string
    arguments.forEach { argument ->
        val placeholder = result.substring(
            startIndex = result.indexOf("{"),
            endIndex = result.indexOf("}") + 1,
        )
        result = result.replace(
            oldValue = placeholder,
            newValue = argument,
        )
    }
    return result
}

/** The extension form the navigators call: the receiver is the link template (the package-qualified call is the top-level form; unqualified it called itself without end). */
@JvmName("fillPlaceholdersOf")
fun String.fillPlaceholders(vararg arguments: String): String = app.navigation9.fillPlaceholders(this, *arguments)

fun NavController.navigateGraphPreservingIntentData(
    activity: Activity,
    navGraph: NavGraph,
    bundle: Bundle?,
) {
    // The intent's data is cleared while the graph is set and restored afterwards
    val indentData = activity.intent?.data

    activity.intent?.data = null
    try {
        setGraph(navGraph, bundle)
    } finally {
        activity.intent?.data = indentData
    }
}
