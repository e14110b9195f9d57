/*
 * Appends the list's toString form and a suffix char, returning the builder's whole content so
 * far.
 */
package app.util3;

import java.util.ArrayList;

public final class ListStringBuilder {
   public static String appendList(StringBuilder builder, ArrayList list, char suffix){
      builder.append(list);
      builder.append(suffix);
      return builder.toString();
   }
}
