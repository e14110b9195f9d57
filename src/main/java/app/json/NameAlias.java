/*
 * Declares a runtime-retained, documented annotation for fields and methods that holds one
 * required string and an optional string array, empty by default.
 */
package app.json;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface NameAlias {

  public String value();

  public String[] alternate() default {};
}
