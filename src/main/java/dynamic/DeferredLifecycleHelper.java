package dynamic;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.R;

/**
 * Shows what a map view holds while no map can be created.
 */
public final class DeferredLifecycleHelper {

    /**
     * Only static use; no instances.
     */
    private DeferredLifecycleHelper() {
    }

    /**
     * Adds a centred message saying that Google Play services are unavailable.
     */
    public static void showGooglePlayUnavailableMessage(FrameLayout frameLayout) {
        TextView message = new TextView(frameLayout.getContext());
        message.setText(R.string.play_services_unavailable);
        message.setGravity(Gravity.CENTER);
        // The layout gravity centres the view in the frame, while setGravity centres the text
        // inside it.
        frameLayout.addView(message, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
