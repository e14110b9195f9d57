// Stand-in for the rxbilling library's client (an Rx wrapper of Google Play Billing, an outside billing service that no
// registry serves). Called members only. It holds no connection to a store: nothing is bought through it.
package com.jalvivo.rxbilling.client

class RxBilling
