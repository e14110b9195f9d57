/*
 * Applies one BraceletScreenState to the owner's store under the owner's lock. An entry with
 * content is stored under the captured state key, and one without content removes that key.
 */
package app.state.query;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SynchronizedUpdateAction implements Function1 {
    public final Bitmap2 owner;
    public final TypeIntrinsics state;

    public SynchronizedUpdateAction(Bitmap2 owner, TypeIntrinsics state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        BraceletScreenState entry = (BraceletScreenState) arg;
        // Holding owner.lock makes the content check and the store write a single step for any
        // other code that locks the same object.
        synchronized (this.owner.lock) {
            boolean shouldUpdate = entry.hasContent();
            if (shouldUpdate) {
                this.owner.store.update(this.state, entry);
            } else {
                this.owner.store.remove(this.state);
            }
        }
        return Unit.INSTANCE;
    }
}
