/*
 * Runtime-retained annotation for types and fields that names a Class and carries a nullSafe flag
 * defaulting to true.
 */
package app.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapterBinding {
  Class<?> value();

  boolean nullSafe() default true;
}
