/*
 * Creates a k1_2 from the context, hands a d_2 built on b.s, a ComposeNavigator and an o_2 in turn
 * to b.s.a, then returns it.
 */
@file:JvmName("y_2")

package app.compose5

import android.content.Context
import app.regex.k1_2

fun a(context: Context): k1_2 {
    val navController = k1_2(context)
    val controllerImpl = navController.b
    val navigators = controllerImpl.s
    navigators.a(d_2(navigators))
    val provider = controllerImpl.s
    provider.a(ComposeNavigator())
    provider.a(o_2())
    return navController
}
