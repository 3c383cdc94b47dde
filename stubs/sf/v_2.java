/*
 * Stand-in for the string resources of Stripe's payment-sheet module: the microdeposit notice,
 * whose text ships in stubs/res.
 */
package sf;

public final class v_2 {

    public static final int F = app.R.string.stripe_microdeposit_notice;

    private v_2() {
    }
}
