/*
 * On class load, the static block uses Byte Buddy to describe the nested Placeholder class and
 * selects its methods with a modifier matcher. It indexes the registered parameter binders by
 * handled annotation type and turns each method into a delegation record. A method carrying one
 * particular annotation type becomes the shared illegal record. Otherwise every parameter gets a
 * default binding, which is replaced by a binder-specific one when the parameter carries a handled
 * annotation. ZERO is a plain constant.
 */
package app.formats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import methodmodel.DelegateMethod;
import methodmodel.DelegateMethodList;
import methodmodel.DelegateParameter;
import net.bytebuddy.ByteBuddy;
import net.bytebuddy.TypeCache;
import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bind.MethodDelegationBinder$AmbiguityResolver;
import net.bytebuddy.implementation.bind.MethodDelegationBinder$Record$Illegal;
import net.bytebuddy.implementation.bytecode.assign.Assigner;
import net.bytebuddy.matcher.ModifierMatcher;
import typeassign.VoidAwareAssigner;

public final class MethodDelegationInitializer {

    public static final class Placeholder {
    }

    public static final int ZERO = 0;

    // Builds the annotation-driven delegation records for Placeholder; the results are discarded.
    static {
        new ByteBuddy();
        new net.bytebuddy.utility.g_2(0);
        // Reading these static fields initializes their declaring classes, and the binder list
        // read here drives the map built below.
        int resolverId = MethodDelegationBinder$AmbiguityResolver.E0;
        List parameterBinders = net.bytebuddy.implementation.bind.annotation.d_2.F0;
        TypeDescription delegateType = TypeDescription.ForLoadedType.of(Placeholder.class);
        // Arrays and primitives are rejected first; Placeholder is a plain class, so neither check
        // throws here.
        if (delegateType.isArray()) {
            throw new IllegalArgumentException("Cannot delegate to array " + delegateType);
        }
        if (delegateType.isPrimitive()) {
            throw new IllegalArgumentException("Cannot delegate to primitive " + delegateType);
        }
        List methods = (DelegateMethodList) delegateType.v().U0(ModifierMatcher.Mode.STATIC.g().a(net.bytebuddy.matcher.c_2.b));
        HashMap bindersByType = new HashMap<>();
        for (net.bytebuddy.implementation.bind.annotation.d_2 binder : (List<net.bytebuddy.implementation.bind.annotation.d_2>) parameterBinders) {
            // put returns the previous entry, so when two binders handle the same annotation type,
            // the second one throws.
            if (bindersByType.put(TypeDescription.ForLoadedType.of(binder.getHandledType()), binder) != null) {
                throw new IllegalArgumentException("Attempt to bind two handlers to " + binder.getHandledType());
            }
        }
        // Sized to the method count; the records stay in method order, one per method.
        ArrayList records = new ArrayList<>(methods.size());
        for (DelegateMethod method : (List<DelegateMethod>) methods) {
            Object record;
            // Methods with this annotation skip parameter binding entirely and share one illegal
            // record.
            if (method.getDeclaredAnnotations().isAnnotationPresent(net.bytebuddy.implementation.bind.annotation.a_2.class)) {
                record = MethodDelegationBinder$Record$Illegal.INSTANCE;
            } else {
                ArrayList parameterBindings = new ArrayList<>(method.getParameters().size());
                for (DelegateParameter parameter : method.getParameters()) {
                    // The typing depends only on whether the parameter carries this annotation
                    // type.
                    Assigner.Typing typing = Assigner.Typing.of(parameter.getDeclaredAnnotations()
                            .isAnnotationPresent(net.bytebuddy.implementation.bind.annotation.b_2.class));
                    net.bytebuddy.implementation.bind.annotation.c_2 binding = new net.bytebuddy.implementation.bind.annotation.c_2.b_2(parameter,
                            typing);
                    for (AnnotationDescription annotation : parameter.getDeclaredAnnotations()) {
                        net.bytebuddy.implementation.bind.annotation.d_2 binder = (net.bytebuddy.implementation.bind.annotation.d_2) bindersByType.get(annotation.c());
                        // An annotation with a registered binder is rejected when the binding
                        // built so far reports a() true, which the message treats as two handled
                        // annotations on one parameter.
                        if (binder != null && binding.a()) {
                            throw new IllegalStateException("Ambiguous binding for parameter annotated with two handled annotation types");
                        }
                        if (binder != null) {
                            // Annotations without a binder leave the current binding unchanged.
                            binding = new net.bytebuddy.implementation.bind.annotation.c_2.a_2<>(parameter, binder,
                                    annotation.f(binder.getHandledType()), typing);
                        }
                    }
                    // Exactly one binding is added per parameter, in the order getParameters
                    // yields them.
                    parameterBindings.add(binding);
                }
                // The method-level typing uses the same annotation check as the parameters.
                record = new net.bytebuddy.implementation.bind.annotation.e_2(method, parameterBindings,
                        Assigner.Typing.of(method.getDeclaredAnnotations()
                        .isAnnotationPresent(net.bytebuddy.implementation.bind.annotation.b_2.class)));
            }
            records.add(record);
        }
        VoidAwareAssigner defaultAssigner = Assigner.G0;
        new TypeCache.a_2<>();
        new ConcurrentHashMap<>();
    }

}
