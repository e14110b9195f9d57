/*
 * Tagged single-argument callback. Tag 0 handles a menu item click: it runs the action, then
 * closes the menu scope unless a close-condition lambda is given and returns false. Any other tag
 * launches a MaxHeartRateTip click coroutine for the stored tip item in the stored work scope; its
 * boolean argument is only unboxed.
 */
package androidx.compose.foundation.text.selection;

import concurrency.Launcher;
import concurrency.WorkScope;
import io.MaxHeartRateTip;
import io.TipPanel;
import popup.MenuItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class i3_2 implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public i3_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0: {
                Function0 action = (Function0) this.b;
                Function0 shouldClose = (Function0) this.c;
                MenuItemScope menuScope = (MenuItemScope) obj;
                action.invoke();
                // A null condition means the menu always closes. For example, k3_2's Copy item
                // passes null, so its menu closes after every copy.
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    menuScope.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                WorkScope workScope = (WorkScope) this.b;
                TipPanel.Item item = (TipPanel.Item) this.c;
                ((Boolean) obj).booleanValue();
                Launcher.launch(workScope, null, null, new MaxHeartRateTip.Click(item, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
