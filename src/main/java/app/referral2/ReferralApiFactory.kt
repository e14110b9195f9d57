/*
 * The private no-argument constructor means subclasses must call the Int constructor, which
 * ignores its value.
 */
package app.referral2

abstract class ReferralApiFactory private constructor() {
    constructor(i: Int) : this()
}
