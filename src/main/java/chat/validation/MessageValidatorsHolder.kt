/*
 * Declares an empty singleton object in the chat validation package.
 */
package chat.validation

object MessageValidatorsHolder {

}
