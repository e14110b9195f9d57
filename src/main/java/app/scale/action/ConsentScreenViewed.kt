/*
 * Payload-free singleton action; data object gives it value equality and readable toString.
 */
package app.scale.action

internal data object ConsentScreenViewed : ConsentAction
