/*
 * Appends a value's string form and then a suffix char, returning everything the builder holds,
 * not just the new part.
 */
package app.layout3;

public final class StringAppender {
   public static String appendWithChar(StringBuilder builder, Object value, char suffix){
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }
}
