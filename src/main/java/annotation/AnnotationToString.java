/*
 * Renders an annotation as text on demand: invoke writes '@' and the annotation class's canonical
 * name, then appends its argument entries.
 */
package annotation;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class AnnotationToString implements Function0 {
    public final Class $annotationClass;
    public final Map $arguments;

    public AnnotationToString(Class cls, Map map) {
        this.$annotationClass = cls;
        this.$arguments = map;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append('@');
        sb.append(this.$annotationClass.getCanonicalName());
        // The entries go to the same builder with ", " as separator, "(" and ")" as bracket
        // strings and AnnotationValueFormatter for the values.
        CollectionsKt.e0(this.$arguments.entrySet(), sb, ", ", "(", ")", AnnotationValueFormatter.INSTANCE, 48);
        return sb.toString();
    }
}
