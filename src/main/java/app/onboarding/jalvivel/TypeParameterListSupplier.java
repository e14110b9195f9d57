package app.onboarding.jalvivel;

import java.util.ArrayList;

import app.descriptors.TypeParameterSymbol;
import app.structure.StructureTypeParameter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Resolves each type parameter of the target's structureClass through the type context's
 * typeParameterResolver, keeping their order, and returns a new list of the results.
 */
public final class TypeParameterListSupplier implements Function0 {
    public final BodyFatDataMiddlewareImpl owner;

    public TypeParameterListSupplier(BodyFatDataMiddlewareImpl target) {
        this.owner = target;
    }

    @Override
    public final Object invoke() {
        BodyFatDataMiddlewareImpl target = this.owner;
        ArrayList typeParameters = target.structureClass.getTypeParameters();
        // Presized to the parameter count, since every entry either resolves or aborts.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeParameters, 10));
        for (StructureTypeParameter typeParameter : (ArrayList<StructureTypeParameter>) typeParameters) {
            TypeParameterSymbol resolved = target.typeContext.typeParameterResolver.resolve(typeParameter);
            if (resolved != null) {
                arrayList.add(resolved);
            } else {
                // Any unresolved parameter throws an AssertionError naming the parameter and the
                // class, so no partial list is returned. For example, with three parameters where
                // the second fails, only the first is resolved before the throw.
                throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + target.structureClass + ", so it must be resolved");
            }
        }
        return arrayList;
    }
}
