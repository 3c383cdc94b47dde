/*
 * Stand-in for Stripe's payment-sheet module (kept internal by Stripe): the result of collecting a
 * bank account, only named by this code.
 */
package com.stripe.android.payments.bankaccount.navigation

class CollectBankAccountResultInternal
