/*
 * Stand-in for Stripe's payment-sheet module (kept internal by Stripe): address details, only
 * named by this code.
 */
package com.stripe.android.paymentsheet.addresselement

class AddressDetails
