/*
 * An identity that also carries a phone number beside the inherited id.
 */
package app.push3

interface PhoneIdentity : Identity2 {
    val number: String
}
