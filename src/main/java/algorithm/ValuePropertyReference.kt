/*
 * A property reference to Lazy.value whose get reads the receiver's value.
 */
package algorithm

import kotlin.jvm.internal.PropertyReference1Impl

object ValuePropertyReference : PropertyReference1Impl(
  Lazy::class.java,
  "value",
  "getValue()Ljava/lang/Object;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as Lazy<*>).value
}
