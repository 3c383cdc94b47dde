package app.ui.components

internal class ThrottledClickDebouncer: ClickDebouncer {
    companion object
    /**
     * Starting at zero means the first click always passes the cooldown check.
     */
    private var lastClickTime = 0L
    private val cooldownMs: Long = 500

    private val currentTime: Long
        get() = System.currentTimeMillis()

    // Runs the action only when the cooldown has passed since the previous click;
    // every click, run or not, restarts the cooldown.
    override fun debounce(action: () -> Unit) {
        // With a 500 ms cooldown, a click at 0 ms runs; one at 300 ms is dropped and moves the
        // cooldown to end at 800 ms.
        if (currentTime - lastClickTime >= cooldownMs) {
            action()
        }
        lastClickTime = currentTime
    }
}
