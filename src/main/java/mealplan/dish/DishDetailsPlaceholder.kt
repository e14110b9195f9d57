/*
 * Declares a class with no members, usable only as a distinct type.
 */
package mealplan.dish

class DishDetailsPlaceholder
