/*
 * Wraps a non-null list of checkbox options.
 */
package app.forms

data class ConsentTemplateCheckboxSet(val options: List<ConsentTemplateCheckboxOption>)
