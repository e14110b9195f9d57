/*
 * A layout binding with no fields, for places that need the interface but hold no views.
 */
package app.ui.binding;

import views.LayoutBinding;

public final class EmptyBinding implements LayoutBinding {
}
