/*
 * Appends the item to the list, then returns a new ImageDefinition rather than the one that was
 * appended.
 */
package app.util3;

import java.util.ArrayList;

import app.ota.parse.ImageDefinition;

public final class ListAppender {
   public static ImageDefinition addItem(ArrayList list, ImageDefinition item) {
      list.add(item);
      return new ImageDefinition();
   }
}
