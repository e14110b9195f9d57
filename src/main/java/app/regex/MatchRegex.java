/*
 * Compiles the pattern anew on each call and reports whether the whole input matches it.
 */
package app.regex;

import kotlin.text.Regex;

public final class MatchRegex extends Object {

   public static boolean matches(String pattern, String input) {
      Regex regex = new Regex(pattern);
      return regex.matches(input);
   }
}
