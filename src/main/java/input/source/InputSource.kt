/*
 * Value class wrapping an input Int, with a readable toString.
 */
package input.source

@JvmInline
public value class InputSource(public val value: Int) {
  override fun toString(): String = when (value) {
    1 -> "Touch"
    2 -> "Keyboard"
    else -> "Error"
  }
}
