/*
 * Declares ModalState as an empty abstract class with no members.
 */
package app.modal

abstract class ModalState
