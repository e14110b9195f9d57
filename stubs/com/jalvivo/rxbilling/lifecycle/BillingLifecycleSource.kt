// Stand-in for the rxbilling library's billing source whose connection follows a screen's lifecycle (outside billing
// service): a Connectable that BillingConnectionManager connects while the screen is started.
package com.jalvivo.rxbilling.lifecycle

interface BillingLifecycleSource : Connectable<Any>
