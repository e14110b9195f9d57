/*
 * An identity that also carries an email address beside the inherited id.
 */
package app.push3

interface EmailIdentity : Identity2 {
    val email: String
}
