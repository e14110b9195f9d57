/*
 * Holds a single Navigator instance, exposed through a read-only property.
 */
package onboarding.navigation

class NavigatorHolder(val navigator: Navigator)
