/*
 * A singleton that keeps every interface default, so each of its checks does nothing.
 */
package chat.validation

object MessageValidatorsImpl : MessageValidators {

}
