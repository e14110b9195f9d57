/*
 * A Byte Buddy Assigner that handles void on either side before deferring to a
 * PrimitiveTypeAwareAssigner. Void to void needs no code, void to a value is allowed only under
 * dynamic typing by pushing the target's default value, and a value to void is popped with
 * Removal. All other pairs go to the delegate, and equality depends only on that delegate.
 */
package typeassign;

import net.bytebuddy.build.HashCodeAndEqualsPlugin;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.Removal;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.implementation.bytecode.constant.DefaultValue;

@HashCodeAndEqualsPlugin.Enhance
public final class VoidHandlingAssigner implements Assigner {
    public final net.bytebuddy.implementation.bytecode.assign.primitive.PrimitiveTypeAwareAssigner delegate;

    public VoidHandlingAssigner(net.bytebuddy.implementation.bytecode.assign.primitive.PrimitiveTypeAwareAssigner delegate) {
        this.delegate = delegate;
    }

    @Override // net.bytebuddy.implementation.bytecode.assign.Assigner
    public final StackManipulation assign(TypeDescription.Generic source, TypeDescription.Generic target, Assigner.Typing typing) {
        if (source.represents(Void.TYPE) && target.represents(Void.TYPE)) {
            return StackManipulation.Trivial.INSTANCE;
        }
        if (source.represents(Void.TYPE)) {
            // Under static typing no value can come from void, so Illegal is returned; under
            // dynamic typing, void to int pushes 0.
            return typing.isDynamic() ? DefaultValue.of(target) : StackManipulation.Illegal.INSTANCE;
        } else if (target.represents(Void.TYPE)) {
            // Removal.of pops the source value, taking one or two stack slots depending on its
            // size; long and double take two.
            return Removal.of(source);
        } else {
            return this.delegate.assign(source, target, typing);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || VoidHandlingAssigner.class != other.getClass()) {
            return false;
        }
        return this.delegate.equals(((VoidHandlingAssigner) other).delegate);
    }

    @Override
    public final int hashCode() {
        // Adds the class hash times 31, so the result differs from the delegate's own hashCode.
        return this.delegate.hashCode() + (VoidHandlingAssigner.class.hashCode() * 31);
    }
}
