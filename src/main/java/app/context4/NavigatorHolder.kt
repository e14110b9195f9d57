/*
 * Holds a ContextHolder in its navigator field, adding one more wrapping level.
 */
package app.context4

class NavigatorHolder(val navigator: ContextHolder)
