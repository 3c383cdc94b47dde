/*
 * Tests the maps layer under Robolectric with a Play services package that is registered only when
 * a test asks for it. It covers initialization with and without that package, the MapView
 * lifecycle and map delivery, camera updates checked through the projection, UI settings, and
 * listener delivery. readyMap gives most tests a live map: it registers the package, attaches a
 * MapView, queues a callback and runs onCreate.
 */
package app.maps

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Point
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import app.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import internal.IGoogleMapDelegate
import internal.OnMarkerClickStub
import model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// MapsInitializer keeps its state for the whole run, so the test that starts without it runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class MapsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun installPlayServices() {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms" }
        })
    }

    private fun newMapView(): MapView {
        val mapView = MapView(activity, GoogleMapOptions())
        // Attaching and idling lays the view out, so width and height are set for the pixel
        // arithmetic in the tests.
        activity.setContentView(mapView)
        shadowOf(Looper.getMainLooper()).idle()
        return mapView
    }

    private fun readyMap(): Pair<MapView, GoogleMap> {
        installPlayServices()
        val mapView = newMapView()
        var map: GoogleMap? = null
        // Registered before onCreate, so the callback goes through MapViewDelegate's pending list.
        mapView.getMapAsync { map = it }
        mapView.onCreate(null)
        shadowOf(Looper.getMainLooper()).idle()
        return mapView to map!!
    }

    private fun assertNear(expected: LatLng, actual: LatLng) {
        // A tolerance of 1e-3 degrees, about 111 m of latitude, absorbs the loss from rounding to
        // whole pixels.
        assertEquals(expected.latitude, actual.latitude, 1e-3)
        assertEquals(expected.longitude, actual.longitude, 1e-3)
    }

    @Test
    fun `1 initialization fails without Play services and then reports the renderer`() {
        // Without the package, initialize reports SERVICE_MISSING and CameraUpdateFactory is not
        // yet usable, so zoomIn throws.
        assertEquals(ConnectionResult.SERVICE_MISSING, MapsInitializer.initialize(activity))
        assertThrows(NullPointerException::class.java) { CameraUpdateFactory.zoomIn() }

        installPlayServices()
        val renderers = mutableListOf<MapsInitializer.Renderer>()
        // Both a null preference and LEGACY succeed, and the listener hears LATEST each time, so
        // the reported renderer need not be the one asked for.
        assertEquals(0, MapsInitializer.initializeWithRenderer(activity, null) { renderers += it })
        assertEquals(0, MapsInitializer.initializeWithRenderer(activity, MapsInitializer.Renderer.LEGACY) { renderers += it })
        assertEquals(listOf(MapsInitializer.Renderer.LATEST, MapsInitializer.Renderer.LATEST), renderers)
        assertNotNull(CameraUpdateFactory.zoomIn())
    }

    @Test
    fun `2 map view hands the map to a callback given before onCreate, or shows the unavailable message`() {
        // Created before installPlayServices, so its onCreate finds no services package and the
        // unavailable message stays as the first child.
        val missing = newMapView()
        missing.onCreate(null)
        assertEquals(activity.getString(R.string.play_services_unavailable), (missing.getChildAt(0) as TextView).text)

        val (mapView, map) = readyMap()
        mapView.onStart()
        mapView.onResume()
        // Calls each remaining lifecycle method once on a live container; any RemoteException
        // would surface here as RuntimeRemoteException.
        mapView.saveState(Bundle())
        mapView.onPause()
        mapView.onStop()
        assertNotNull(map)
        assertFalse(mapView.getChildAt(0) is TextView)
    }

    @Test
    fun `3 camera updates move the camera as named and the projection follows`() {
        val (mapView, map) = readyMap()
        // The projection must map the camera target exactly to this integer centre pixel.
        val center = Point(mapView.width / 2, mapView.height / 2)
        val place = LatLng(48.8566, 2.3522)
        assertThrows(NullPointerException::class.java) { CameraUpdateFactory.newLatLng(null) }

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 10f))
        assertEquals(center, map.projection.toScreenLocation(place))
        assertNear(place, map.projection.fromScreenLocation(center))

        // One zoom level doubles the scale about the fixed centre, so a point 50 px east of centre
        // ends up 100 px east.
        val east = map.projection.fromScreenLocation(Point(center.x + 50, center.y))
        map.moveCamera(CameraUpdateFactory.zoomIn())
        assertEquals(Point(center.x + 100, center.y), map.projection.toScreenLocation(east))

        val focus = Point(center.x - 40, center.y + 30)
        val underFocus = map.projection.fromScreenLocation(focus)
        // Zooming by 2 about focus must keep the coordinate under focus at that same pixel.
        map.moveCamera(CameraUpdateFactory.zoomByAtPoint(2f, focus))
        assertEquals(focus, map.projection.toScreenLocation(underFocus))

        map.moveCamera(CameraUpdateFactory.newLatLng(place))
        // scrollBy(30, -20) moves the camera 30 px right and 20 px up, so place, which was at the
        // centre, moves to (center.x - 30, center.y + 20).
        map.moveCamera(CameraUpdateFactory.scrollBy(30f, -20f))
        assertEquals(Point(center.x - 30, center.y + 20), map.projection.toScreenLocation(place))

        val bounds = LatLngBounds(LatLng(40.0, -5.0), LatLng(50.0, 10.0))
        // With 20 px padding, both corners must sit at least that far inside every edge, allowing
        // 1 px of rounding, and the left or top side must touch its padded edge, showing the fit
        // is tight.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20))
        val southWest = map.projection.toScreenLocation(bounds.southwest)
        val northEast = map.projection.toScreenLocation(bounds.northeast)
        assertTrue(southWest.x >= 19 && northEast.x <= mapView.width - 19)
        assertTrue(northEast.y >= 19 && southWest.y <= mapView.height - 19)
        assertTrue(southWest.x <= 21 || northEast.y <= 21)

        val region = map.projection.visibleRegion
        assertNear(map.projection.fromScreenLocation(Point(0, 0)), region.farLeft)
        assertNear(map.projection.fromScreenLocation(Point(mapView.width, mapView.height)), region.nearRight)
        assertTrue(region.latLngBounds.contains(bounds.center))
    }

    @Test
    fun `4 ui settings keep what is set`() {
        val settings = readyMap().second.uiSettings
        // Bound references pair each setter with its getter, so one loop covers all eight flags.
        val flags = listOf(
            settings::setCompassEnabled to settings::isCompassEnabled,
            settings::setMyLocationButtonEnabled to settings::isMyLocationButtonEnabled,
            settings::setMapToolbarEnabled to settings::isMapToolbarEnabled,
            settings::setZoomControlsEnabled to settings::isZoomControlsEnabled,
            settings::setZoomGesturesEnabled to settings::isZoomGesturesEnabled,
            settings::setScrollGesturesEnabled to settings::isScrollGesturesEnabled,
            settings::setTiltGesturesEnabled to settings::isTiltGesturesEnabled,
            settings::setRotateGesturesEnabled to settings::isRotateGesturesEnabled
        )
        for ((set, get) in flags) {
            set(false)
            assertFalse(get())
            set(true)
            assertTrue(get())
        }
    }

    @Test
    fun `5 long click and marker click reach their listeners`() {
        val (mapView, map) = readyMap()
        val pressed = mutableListOf<LatLng>()
        map.setOnMapLongClickListener { pressed += it }
        val point = Point(mapView.width / 4, mapView.height / 3)
        // Child 0 of the MapView is the renderer's view; the down event places the press, and the
        // listener must receive the coordinate under that pixel exactly once.
        val mapSurface = mapView.getChildAt(0)
        val time = SystemClock.uptimeMillis()
        mapSurface.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x.toFloat(), point.y.toFloat(), 0))
        mapSurface.performLongClick()
        assertEquals(1, pressed.size)
        assertNear(map.projection.fromScreenLocation(point), pressed[0])

        var markerStub: OnMarkerClickStub? = null
        // A minimal renderer map that only records the marker stub GoogleMap registers, so the
        // test can invoke that stub directly.
        val renderer = object : IGoogleMapDelegate {
            override fun getUiSettings() = throw UnsupportedOperationException()
            override fun getProjection() = throw UnsupportedOperationException()
            override fun moveCamera(cameraUpdate: dynamic.IObjectWrapper?) = Unit
            override fun setOnMapLongClickListener(listener: internal.OnMapLongClickStub?) = Unit
            override fun setOnMarkerClickListener(listener: OnMarkerClickStub?) {
                markerStub = listener
            }
        }
        val clicked = mutableListOf<Marker>()
        GoogleMap(renderer).setOnMarkerClickListener { clicked += it; true }
        // Even a null renderer marker reaches the listener as a Marker, and the listener's true
        // comes back through the stub.
        assertTrue(markerStub!!.onMarkerClick(null))
        assertEquals(1, clicked.size)
    }
}
