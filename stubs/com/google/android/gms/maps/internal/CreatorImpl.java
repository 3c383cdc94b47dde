/*
 * Stand-in for the map renderer inside Google Play services, which cannot be had here. A plain map
 * with a camera (target, zoom, bearing, tilt) that camera updates change, a Web-Mercator projection
 * between the map view's pixels and LatLng at the camera's zoom (256-pixel tiles), UI settings that
 * hold their flags, and a view whose long press reports the pressed LatLng. It draws no tiles.
 */
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

import internal.IBitmapDescriptorFactoryDelegate;
import internal.ICameraUpdateFactoryDelegate;
import internal.ICreator;
import internal.IGoogleMapDelegate;
import internal.IMapViewDelegate;
import internal.IProjectionDelegate;
import internal.IUiSettingsDelegate;
import internal.OnMapLongClickStub;
import internal.OnMapReadyStub;
import internal.OnMarkerClickStub;

public final class CreatorImpl implements ICreator {

    private static final double TILE_SIZE = 256;

    private final int preferredRenderer;

    /**
     * @param preferredRenderer 0 for none, 1 for the legacy renderer, 2 for the latest
     */
    public CreatorImpl(int preferredRenderer) {
        this.preferredRenderer = preferredRenderer;
    }

    @Override
    public void init(IObjectWrapper context, int preferredRenderer) {
    }

    @Override
    public int getRendererType() {
        return preferredRenderer == 1 ? 1 : 2;
    }

    @Override
    public ICameraUpdateFactoryDelegate newCameraUpdateFactoryDelegate() {
        return new CameraUpdates();
    }

    @Override
    public IBitmapDescriptorFactoryDelegate newBitmapDescriptorFactoryDelegate() {
        return new IBitmapDescriptorFactoryDelegate() {
        };
    }

    @Override
    public IMapViewDelegate newMapViewDelegate(IObjectWrapper context, GoogleMapOptions options) {
        return new RendererMapView((Context) ObjectWrapper.unwrap(context), options);
    }

    /**
     * A camera change, applied to the camera of a map view of the given size.
     */
    private interface CameraChange {

        CameraPosition apply(CameraPosition camera, int width, int height);
    }

    private static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    private static double[] toWorld(LatLng latLng, float zoom) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double size = worldSize(zoom);
        return new double[]{(latLng.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    private static LatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * y / size)));
        return new LatLng(latitude, x / size * 360 - 180);
    }

    /**
     * The LatLng at a pixel of a view of the given size showing the camera.
     */
    private static LatLng fromScreen(CameraPosition camera, int width, int height, double x, double y) {
        // In the Maps SDK the projection follows the camera's bearing and tilt. Here every camera
        // is treated as flat and north-up: bearing and tilt travel in the CameraPosition but never
        // affect pixels or LatLngs.
        double[] center = toWorld(camera.target, camera.zoom);
        return fromWorld(center[0] + x - width / 2.0, center[1] + y - height / 2.0, camera.zoom);
    }

    private static CameraPosition withTarget(CameraPosition camera, LatLng target, float zoom) {
        return new CameraPosition(target, zoom, camera.tilt, camera.bearing);
    }

    private static final class CameraUpdates implements ICameraUpdateFactoryDelegate {

        private static IObjectWrapper wrap(CameraChange change) {
            return ObjectWrapper.wrap(change);
        }

        @Override
        public IObjectWrapper newLatLng(LatLng latLng) {
            return wrap((camera, width, height) -> withTarget(camera, latLng, camera.zoom));
        }

        @Override
        public IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) {
            return wrap((camera, width, height) -> withTarget(camera, latLng, zoom));
        }

        /**
         * Centres the bounds and takes the largest zoom at which they fit inside the padding.
         */
        @Override
        public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) {
            // The Maps SDK throws IllegalStateException when this update is applied before the map
            // view has been laid out. Here nothing checks the view size. A zero-sized view gives a
            // zoom of negative infinity with padding 0 (log of 0), or NaN with positive padding
            // (log of a negative scale).
            return wrap((camera, width, height) -> {
                double[] southWest = toWorld(bounds.southwest, 0);
                double[] northEast = toWorld(bounds.northeast, 0);
                double spanX = northEast[0] - southWest[0];
                if (spanX < 0) {
                    spanX += TILE_SIZE;
                }
                double spanY = southWest[1] - northEast[1];
                double scale = Math.min((width - 2.0 * padding) / spanX, (height - 2.0 * padding) / spanY);
                LatLng center = fromWorld(southWest[0] + spanX / 2, (southWest[1] + northEast[1]) / 2, 0);
                return withTarget(camera, center, (float) (Math.log(scale) / Math.log(2)));
            });
        }

        @Override
        public IObjectWrapper newCameraPosition(CameraPosition cameraPosition) {
            return wrap((camera, width, height) -> cameraPosition);
        }

        @Override
        public IObjectWrapper scrollBy(float xPixel, float yPixel) {
            return wrap((camera, width, height) -> withTarget(camera,
                    fromScreen(camera, width, height, width / 2.0 + xPixel, height / 2.0 + yPixel), camera.zoom));
        }

        @Override
        public IObjectWrapper zoomBy(float amount) {
            // The Maps SDK keeps the zoom within the map's minimum and maximum zoom levels. This
            // update, like zoomTo and newLatLngZoom, applies the zoom with no limit, so zoomBy(-5)
            // at zoom 3 gives -2.
            return wrap((camera, width, height) -> withTarget(camera, camera.target, camera.zoom + amount));
        }

        /**
         * Keeps the LatLng under the focus point where it is.
         */
        @Override
        public IObjectWrapper zoomByWithFocus(float amount, int x, int y) {
            return wrap((camera, width, height) -> {
                float zoom = camera.zoom + amount;
                double[] focus = toWorld(fromScreen(camera, width, height, x, y), zoom);
                return withTarget(camera,
                        fromWorld(focus[0] - x + width / 2.0, focus[1] - y + height / 2.0, zoom), zoom);
            });
        }

        @Override
        public IObjectWrapper zoomIn() {
            return zoomBy(1);
        }

        @Override
        public IObjectWrapper zoomOut() {
            return zoomBy(-1);
        }

        @Override
        public IObjectWrapper zoomTo(float zoom) {
            return wrap((camera, width, height) -> withTarget(camera, camera.target, zoom));
        }
    }

    private static final class RendererMapView implements IMapViewDelegate, IGoogleMapDelegate {

        private final View view;
        private final Settings settings = new Settings();
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
        private OnMapLongClickStub longClickListener;
        private float pressX;
        private float pressY;

        RendererMapView(Context context, GoogleMapOptions options) {
            // The Maps SDK also applies the UI flags set in GoogleMapOptions, such as the compass
            // or the zoom controls. Here only the options' camera is read, and Settings starts
            // with every flag true whatever the options say.
            if (options != null && options.getCamera() != null) {
                camera = options.getCamera();
            }
            view = new View(context);
            view.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    pressX = event.getX();
                    pressY = event.getY();
                }
                return false;
            });
            view.setOnLongClickListener(v -> {
                if (longClickListener == null) {
                    return false;
                }
                try {
                    longClickListener.onMapLongClick(
                            fromScreen(camera, view.getWidth(), view.getHeight(), pressX, pressY));
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            });
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
        }

        @Override
        public IObjectWrapper getView() {
            return ObjectWrapper.wrap(view);
        }

        @Override
        public void getMapAsync(OnMapReadyStub callback) throws android.os.RemoteException {
            callback.onMapReady(this);
        }

        @Override
        public IUiSettingsDelegate getUiSettings() {
            return settings;
        }

        @Override
        public IProjectionDelegate getProjection() {
            return new IProjectionDelegate() {
                @Override
                public LatLng fromScreenLocation(IObjectWrapper point) {
                    Point pixel = (Point) ObjectWrapper.unwrap(point);
                    return fromScreen(camera, view.getWidth(), view.getHeight(), pixel.x, pixel.y);
                }

                @Override
                public IObjectWrapper toScreenLocation(LatLng latLng) {
                    double[] center = toWorld(camera.target, camera.zoom);
                    double[] position = toWorld(latLng, camera.zoom);
                    return ObjectWrapper.wrap(new Point(
                            (int) Math.round(position[0] - center[0] + view.getWidth() / 2.0),
                            (int) Math.round(position[1] - center[1] + view.getHeight() / 2.0)));
                }

                @Override
                public VisibleRegion getVisibleRegion() {
                    int width = view.getWidth();
                    int height = view.getHeight();
                    LatLng farLeft = fromScreen(camera, width, height, 0, 0);
                    LatLng farRight = fromScreen(camera, width, height, width, 0);
                    LatLng nearLeft = fromScreen(camera, width, height, 0, height);
                    LatLng nearRight = fromScreen(camera, width, height, width, height);
                    return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                            new LatLngBounds(nearLeft, farRight));
                }
            };
        }

        @Override
        public void moveCamera(IObjectWrapper cameraUpdate) {
            camera = ((CameraChange) ObjectWrapper.unwrap(cameraUpdate)).apply(camera, view.getWidth(), view.getHeight());
        }

        @Override
        public void setOnMapLongClickListener(OnMapLongClickStub listener) {
            longClickListener = listener;
        }

        @Override
        public void setOnMarkerClickListener(OnMarkerClickStub listener) {
            // No markers are drawn here, so none is ever clicked.
        }
    }

    private static final class Settings implements IUiSettingsDelegate {

        private boolean compass = true;
        private boolean myLocationButton = true;
        private boolean mapToolbar = true;
        private boolean zoomControls = true;
        private boolean zoomGestures = true;
        private boolean scrollGestures = true;
        private boolean tiltGestures = true;
        private boolean rotateGestures = true;

        @Override
        public void setCompassEnabled(boolean enabled) {
            compass = enabled;
        }

        @Override
        public boolean isCompassEnabled() {
            return compass;
        }

        @Override
        public void setMyLocationButtonEnabled(boolean enabled) {
            myLocationButton = enabled;
        }

        @Override
        public boolean isMyLocationButtonEnabled() {
            return myLocationButton;
        }

        @Override
        public void setMapToolbarEnabled(boolean enabled) {
            mapToolbar = enabled;
        }

        @Override
        public boolean isMapToolbarEnabled() {
            return mapToolbar;
        }

        @Override
        public void setZoomControlsEnabled(boolean enabled) {
            zoomControls = enabled;
        }

        @Override
        public boolean isZoomControlsEnabled() {
            return zoomControls;
        }

        @Override
        public void setZoomGesturesEnabled(boolean enabled) {
            zoomGestures = enabled;
        }

        @Override
        public boolean isZoomGesturesEnabled() {
            return zoomGestures;
        }

        @Override
        public void setScrollGesturesEnabled(boolean enabled) {
            scrollGestures = enabled;
        }

        @Override
        public boolean isScrollGesturesEnabled() {
            return scrollGestures;
        }

        @Override
        public void setTiltGesturesEnabled(boolean enabled) {
            tiltGestures = enabled;
        }

        @Override
        public boolean isTiltGesturesEnabled() {
            return tiltGestures;
        }

        @Override
        public void setRotateGesturesEnabled(boolean enabled) {
            rotateGestures = enabled;
        }

        @Override
        public boolean isRotateGesturesEnabled() {
            return rotateGestures;
        }
    }
}
