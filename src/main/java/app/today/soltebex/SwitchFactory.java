/*
 * One Dagger factory serving two bindings selected by mode: mode 0 builds SolteBexItemDependencies
 * and any other mode builds SecondStatementViewStateMapper, each new per get().
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;
import app.ui.history.SecondStatementViewStateMapper;
import course.image.CourseImageMapper;

public final class SwitchFactory implements Factory {
    public final int mode;
    /**
     * What first and second must supply swaps with mode: strings then dispatcher for mode 0,
     * dispatcher then strings otherwise.
     */
    public final Provider first;
    public final Provider second;

    public SwitchFactory(Provider first, Provider second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Always selects mode 0, so first must be the strings provider and second the dispatcher
     * provider.
     */
    public static SwitchFactory create(Provider provider, Provider provider2) {
        return new SwitchFactory(provider, provider2, 0);
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                CourseImageMapper courseImageMapper = CourseImageMapper.INSTANCE;
                LocalizedStrings localizedStrings = (LocalizedStrings) this.first.get();
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.second.get();
                return new SolteBexItemDependencies(new CanonicalNameProvider(), courseImageMapper, localizedStrings, actionDispatcher);
            }
            default: {
                // A provider pair wired for the other mode fails here with a ClassCastException.
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.first.get();
                LocalizedStrings localizedStrings = (LocalizedStrings) this.second.get();
                return new SecondStatementViewStateMapper(localizedStrings, actionDispatcher);
            }
        }
    }
}
