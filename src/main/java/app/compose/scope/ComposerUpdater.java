package app.compose.scope;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node updates that the hand-written layouts make after creating or reusing their node, in the form they call
 * them: Compose's inline `Updater.set` (apply the block when inserting or when the value changed since the last
 * composition) and `Updater.init` (apply once, when the node is inserted). Written from its callers.
 */
public final class ComposerUpdater {

    private ComposerUpdater() {
    }

    /** `Updater.set(value, block)`: the block runs with the value on insertion or when it changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** {@link #set} for the node's composite key hash. */
    @SuppressWarnings("rawtypes")
    public static void setHash(Composer composer, int hash, Function2 block) {
        set(composer, hash, block);
    }

    /** Same as {@link #setHash}. */
    @SuppressWarnings("rawtypes")
    public static void setCompositeKeyHash(Composer composer, int hash, Function2 block) {
        set(composer, hash, block);
    }

    /** Same as {@link #setHash}. */
    @SuppressWarnings("rawtypes")
    public static void setKeyHash(Composer composer, int hash, Function2 block) {
        set(composer, hash, block);
    }

    /** Same as {@link #setHash}. */
    @SuppressWarnings("rawtypes")
    public static void setHashCode(Composer composer, int hash, Function2 block) {
        set(composer, hash, block);
    }

    /** Same as {@link #setHash}. */
    @SuppressWarnings("rawtypes")
    public static void setInt(Composer composer, int hash, Function2 block) {
        set(composer, hash, block);
    }

    /** `Updater.init(block)`: the block runs on the node once, when it is inserted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void update(Composer composer, Function1 block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> {
                block.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }
}
