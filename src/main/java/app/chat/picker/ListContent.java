package app.chat.picker;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws ItemList from the captured store, items and callbacks with a fixed 65 passed to RecomposeScopeImplKt.updateChangedFlags;
 * the int constructor argument is not kept.
 */
public final class ListContent implements Function2 {
    public final BandSdkStore state;
    public final List items;
    public final PollDialogActions callbacks;

    public ListContent(BandSdkStore bandSdkStore, List list, PollDialogActions pollDialogActions, int i) {
        this.state = bandSdkStore;
        this.items = list;
        this.callbacks = pollDialogActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MyProfileViewStateMapper.ItemList(this.state, this.items, this.callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
