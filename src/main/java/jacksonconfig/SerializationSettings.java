/*
 * Immutable carrier for seven shared serialization collaborators: handler instantiator, annotation
 * and class introspectors, date format, locale, Base64 variant and type resolver. Every field is
 * final and set only by the constructor, so changing one setting means building a new instance.
 */
package jacksonconfig;

import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.cfg.HandlerInstantiator;
import com.fasterxml.jackson.databind.introspect.ClassIntrospector;

import com.fasterxml.jackson.core.Base64Variant;

import introspect.TypeResolver;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class SerializationSettings implements Serializable {
    public final HandlerInstantiator handlerInstantiator;
    public final AnnotationIntrospector annotationIntrospector;
    public final ClassIntrospector classIntrospector;
    public final DateFormat dateFormat;
    public final Locale locale;
    public final Base64Variant base64Variant;
    public final TypeResolver typeResolver;

    static {
        // Runs once, when the class is first initialized, and looks up the UTC zone.
        TimeZone.getTimeZone("UTC");
    }

    /**
     * Arguments are stored as given, with no null checks or copies, so callers share the same
     * DateFormat and other objects with this instance.
     */
    public SerializationSettings(final HandlerInstantiator aHandlerInstantiator,
                                 final AnnotationIntrospector aAnnotationIntrospector,
                                 final ClassIntrospector aClassIntrospector,
                                 final DateFormat aDateFormat,
                                 final Locale aLocale,
                                 final Base64Variant aBase64Variant,
                                 TypeResolver aTypeResolver) {
        super();
        this.handlerInstantiator = aHandlerInstantiator;
        this.annotationIntrospector = aAnnotationIntrospector;
        this.classIntrospector = aClassIntrospector;
        this.dateFormat = aDateFormat;
        this.locale = aLocale;
        this.base64Variant = aBase64Variant;
        this.typeResolver = aTypeResolver;
    }
}
