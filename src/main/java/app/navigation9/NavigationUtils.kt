package app.navigation9

import android.app.Activity
import android.os.Bundle
import com.jalvivo.workoutme.R
import app.regex.g1_2
import app.regex.k0_2
import app.regex.m1_2

fun m1_2.a_2.withVerticalSlide(): m1_2 = apply {
    g = R.anim.enter_from_bottom
    h = R.anim.exit_to_top
    i = R.anim.enter_from_top
    j = R.anim.exit_to_bottom
}.a()

fun m1_2.a_2.withHorizontalSlide(): m1_2 = apply {
    g = R.anim.enter_from_left
    h = R.anim.exit_to_right
    i = R.anim.enter_from_right
    j = R.anim.exit_to_left
}.a()

/**
 * Same four slots as withHorizontalSlide with every direction reversed.
 */
fun m1_2.a_2.withReverseHorizontalSlide(): m1_2 = apply {
    g = R.anim.enter_from_right
    h = R.anim.exit_to_left
    i = R.anim.enter_from_left
    j = R.anim.exit_to_right
}.a()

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

fun k0_2.navigateGraphPreservingIntentData(
    activity: Activity,
    navGraph: g1_2,
    bundle: Bundle?,
) {
    // The intent's data is cleared while the graph is set and restored afterwards
    val indentData = activity.intent?.data

    activity.intent?.data = null
    try {
        b.N(navGraph, bundle)
    } finally {
        activity.intent?.data = indentData
    }
}
