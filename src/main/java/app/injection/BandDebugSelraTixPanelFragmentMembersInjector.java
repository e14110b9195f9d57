/*
 * Either maps a list item to an iterable or injects a factory provider into the debug panel
 * fragment, depending on what model holds. Each method casts model to the type it needs, so an
 * instance works only in the role its model was set for.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.selratix.BandDebugSelraTixPanelFragment;

import selratix.SelraTixDebugFactoryProvider;
import app.ui.lists.ItemsMapper;
import app.ui.lists.ListItem;
import dagger.android.AndroidInjector;
import mapping.Mappers;

public final class BandDebugSelraTixPanelFragmentMembersInjector implements AndroidInjector<BandDebugSelraTixPanelFragment>, Mappers.ListMapper {
    // Holds the items mapper when mapping, or the repository factory when injecting.
    public Object model;

    @Override
    public Iterable map(Object obj) {
        // Delegates to the items mapper; if model was set for injection instead, this cast throws
        // ClassCastException.
        return (Iterable) ((ItemsMapper) model).invoke((ListItem) obj);
    }

    @Override
    public void inject(BandDebugSelraTixPanelFragment bandDebugSelraTixPanelFragment) {
        bandDebugSelraTixPanelFragment.factoryProvider = (SelraTixDebugFactoryProvider) model;
    }

    public BandDebugSelraTixPanelFragmentMembersInjector(ItemsMapper model) {
        this.model = model;
    }

    /**
     * Leaves model null, so a caller must assign the factory provider before inject runs.
     */
    public BandDebugSelraTixPanelFragmentMembersInjector() {}
}
