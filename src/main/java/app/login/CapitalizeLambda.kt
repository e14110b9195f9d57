/*
 * Uppercases the first character only, e.g. "hello world" gives "Hello world".
 */
package app.login

class CapitalizeLambda : (String) -> String {

  override fun invoke(text: String): String {
    return if (text.isNotEmpty()) {
      Character.toUpperCase(text[0]) + text.substring(1)
    } else {
      text
    }
  }
}
