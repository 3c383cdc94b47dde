package app.maps;

/**
 * Callback interface for when the map is ready to be used.
 *
 * @see MapView#getMapAsync(OnMapReadyCallback)
 */

public interface OnMapReadyCallback {

    /**
     * Called when the map is ready to be used.
     *
     * @param googleMap The GoogleMap that is ready.
     */

    void onMapReady(GoogleMap googleMap);
}
