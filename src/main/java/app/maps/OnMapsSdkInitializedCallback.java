package app.maps;

/**
 * Callback for when {@link MapsInitializer} has finished its initialization.
 */
public interface OnMapsSdkInitializedCallback {

    /**
     * Called when initialization has finished.
     *
     * @param renderer the {@link MapsInitializer.Renderer} the initialized map
     *                 will be using.
     */
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
