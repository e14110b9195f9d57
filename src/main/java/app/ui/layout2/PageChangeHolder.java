/*
 * Holds one androidx.viewpager2.widget.c_2 reference, set once in the constructor and exposed as a
 * final field.
 */
package app.ui.layout2;

public final class PageChangeHolder {
    public final androidx.viewpager2.widget.c_2 pageChangeCallback;

    public PageChangeHolder(androidx.viewpager2.widget.c_2 pageChangeCallback) {
        this.pageChangeCallback = pageChangeCallback;
    }
}
