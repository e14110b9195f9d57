/*
 * Composable content for one lazy-layout item, tracked by key rather than by position. It fetches
 * the current LazyItems and finds the item's index again when the list has moved. It renders the
 * item through HealthDataPointSourceMapper.skippableItem and remembers an ItemStateCallback tied
 * to the key.
 */
package app.lazylayout;

import androidx.compose.runtime.Composer;

import app.compose.scope.ComposeRememberHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemComposable implements Function2 {
    public final CoroutineScope.ItemState itemState;
    public final CoroutineScope owner;

    public ItemComposable(CoroutineScope coroutineScope, CoroutineScope.ItemState itemState) {
        this.owner = coroutineScope;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            CoroutineScope coroutineScope = this.owner;
            LazyItems lazyItems = (LazyItems) coroutineScope.provider.invoke();
            CoroutineScope.ItemState itemState = this.itemState;
            int index = itemState.index;
            Object key = itemState.key;
            // The cached index is trusted only while it is in range and still holds the same key.
            // For example, a cached index of 3 with only 3 items left fails the range test; if
            // getIndex finds the key at 1, the cache becomes 1.
            if (index >= lazyItems.getItemCount() || !lazyItems.getKey(index).equals(key)) {
                index = lazyItems.getIndex(key);
                // When the key is gone, the cache keeps its old value and nothing is rendered.
                if (index != -1) {
                    itemState.index = index;
                }
            }
            if (index != -1) {
                composer.startReplaceGroup(-1664741271);
                HealthDataPointSourceMapper.skippableItem(lazyItems, coroutineScope.state, index, itemState.key, composer, 0);
            } else {
                composer.startReplaceGroup(-1668376610);
            }
            composer.endReplaceGroup();
            // A new ItemState instance rebuilds the callback.
            boolean changed = composer.changedInstance(itemState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemStateCallback(0, itemState);
                composer.updateRememberedValue(remembered);
            }
            ComposeRememberHelpersKt.rememberLambdaForKey(key, (Function1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
