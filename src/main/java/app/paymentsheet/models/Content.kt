package app.paymentsheet.models

/**
 * The value a StateHolder wraps.
 */
class Content
