/*
 * A listener with one callback for a sheet becoming hidden and one for it becoming shown; neither
 * takes arguments.
 */
package sidesheet;

public interface SheetStateListener {
    void onHidden();

    void onShown();
}
