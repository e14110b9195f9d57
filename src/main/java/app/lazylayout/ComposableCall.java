/*
 * Composable lambda that renders one lazy-list item by index through LazyItems.itemContent,
 * passing the stored content and 0 as its flags.
 */
package app.lazylayout;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCall implements Function2 {
    public final Object content;
    public final int index;
    public final LazyItems owner;

    public ComposableCall(int i, LazyItems lazyItems, Object obj) {
        this.owner = lazyItems;
        this.index = i;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Low flag bits equal to 2 mean no input changed. While the composer is skipping, the
        // group is then skipped instead of recomposed.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            this.owner.itemContent(this.index, 0, composer, this.content);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
