/*
 * A one-argument function that ignores its input and always returns null.
 */
package app.ui.chat2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object NullFunction1 : Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    return null
  }
}
