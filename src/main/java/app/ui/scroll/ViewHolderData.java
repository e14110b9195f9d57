/*
 * Mutable holder pairing a raw list of views with a total height.
 */
package app.ui.scroll;

import java.util.ArrayList;

public final class ViewHolderData {
    public ArrayList views;
    public int totalHeight;
}
