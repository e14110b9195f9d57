/*
 * Declares three ComposableLambda values for a top bar, content and bottom bar, each built with a
 * fixed key and false.
 */
package app.caltatix

import androidx.compose.runtime.internal.ComposableLambda

val topBarLambda = ComposableLambda(
      0xEEA3B88E.toInt(),
      false
    ) { _, _ ->
    }

val contentLambda = ComposableLambda(
      0x37F44345,
      false
    ) { _, _ ->
    }

val bottomBarLambda = ComposableLambda(
      0x6638DC47,
      false
    ) { _, _ ->
    }
