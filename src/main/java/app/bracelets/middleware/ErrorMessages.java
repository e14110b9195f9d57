/*
 * Joins a message and the cause's string form with no separator.
 */
package app.bracelets.middleware;

public final class ErrorMessages {
  public static String withCause(String message, Throwable cause) {
    return new StringBuilder(message).append(cause).toString();
  }
}
