/*
 * Concatenates prefix, the boolean flag, separator, number and suffix, in that order. For example,
 * number 3, prefix "a=", separator ", n=", suffix ";" and flag true give "a=true, n=3;".
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep;

public final class TooltipTextBuilder {
  public static StringBuilder buildText(int number, String prefix, String separator, String suffix, boolean flag) {
    return new StringBuilder(prefix).append(flag).append(separator).append(number).append(suffix);
  }
}
