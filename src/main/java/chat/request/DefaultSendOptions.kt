/*
 * Preset channel query options that turn watch and state on and presence off as soon as the object
 * is built.
 */
package chat.request

class DefaultSendOptions : QueryChannelRequest2() {
    init {
        watch = true
        presence = false
        state = true
    }
}
