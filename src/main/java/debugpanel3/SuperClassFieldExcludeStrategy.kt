/*
 * A Gson exclusion strategy that never skips whole classes. For each field Gson asks about, it
 * walks the declaring class's superclasses up to Object and records every same-named field as
 * "Class.field".
 */
package debugpanel3

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

// Skips a field when a subclass already declares a field with the same name
class SuperClassFieldExcludeStrategy : ExclusionStrategy {
    val excludedFields: HashSet<String> = HashSet()

    override fun shouldSkipField(fieldAttrs: FieldAttributes): Boolean {
        var superClazz: Class<*>? = fieldAttrs.declaringClass.superclass
        while (superClazz != null && superClazz != Any::class.java) {
            val clazz: Class<*> = superClazz
            excludedFields.addAll(
                clazz.declaredFields
                    .filter { it.name == fieldAttrs.name }
                    .map { "${clazz.name}.${it.name}" }
            )
            superClazz = clazz.superclass
        }
        // A field is skipped only once it has been recorded. For example, if B extends A and both
        // declare id, a query for B.id records "A.id", and a later query for A.id returns true.
        return excludedFields.contains("" + fieldAttrs.declaringClass.name + "." + fieldAttrs.name)
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }
}
