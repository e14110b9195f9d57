package app.onboarding.jalvivel;

import app.descriptors.ClassSymbol;
import app.descriptors.Classifier;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/**
 * Maps an SimpleType type to its ClassSymbol, or null when it has none.
 */
public final class ClassifierCastFunction implements Function1 {
    public static final ClassifierCastFunction INSTANCE = new ClassifierCastFunction();

    public ClassifierCastFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an SimpleType throws ClassCastException.
        SimpleType type = (SimpleType) obj;
        int i = ExerciseComposables.MARKER;
        Classifier classifier = type.E0().i();
        // A classifier that is not a ClassSymbol, including null, maps to null instead of failing
        // the cast.
        if (classifier instanceof ClassSymbol) {
            return (ClassSymbol) classifier;
        }
        return null;
    }
}
