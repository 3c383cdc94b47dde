/*
 * Runs three parts of the library once under Robolectric and prints what each gives back. maps()
 * registers a Play services package, builds a MapView, drives its lifecycle and reads the
 * projection. settings() attaches the settings plugin to a messenger and an activity, then sends
 * it one method call. screen() composes the picker widgets in the rule's activity and saves the
 * drawn window as a PNG.
 */
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.maps.CameraUpdateFactory
import app.maps.GoogleMap
import app.maps.MapView
import app.maps.MapsInitializer
import app.proxy.NativeUtils
import app.settings.SettingsLauncherPlugin
import app.ui.components2.optionButton
import app.ui.samples.LabeledCard
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import theme.Theme
import ui.picker.OptionSheet
import ui.picker.PickerModel
import ui.picker.PinCodeController
import ui.picker.PinCodeField
import ui.picker.PinCodeState

/**
 * The README's example: does each host's part (Google Play services on the device, the Flutter
 * engine, the activity) and prints what each part of the library gives back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Example {

    /**
     * Launches a ComponentActivity whose content screen() sets and whose window it draws.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun run() {
        maps()
        settings()
        screen()
    }

    private fun maps() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Registering a package under this name lets createPackageContext in CreatorProvider
        // succeed, so the renderer can be loaded instead of SERVICE_MISSING being reported.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms" }
        })
        println("maps: initialize -> ${MapsInitializer.initialize(activity)}")
        val mapView = MapView(activity, GoogleMapOptions())
        activity.setContentView(mapView)
        var map: GoogleMap? = null
        // Given before onCreate, the callback waits in MapViewDelegate's pending list until the
        // renderer's view is created.
        mapView.getMapAsync { map = it }
        mapView.onCreate(null)
        mapView.onStart()
        mapView.onResume()
        // Drains the main looper so posted work and layout run before map is read; if no map
        // arrived by then, the !! below throws.
        shadowOf(Looper.getMainLooper()).idle()
        val target = LatLng(52.52, 13.405)
        // As MapsTest checks, newLatLngZoom puts the target at the view's centre, so the next line
        // should print the centre pixel.
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 12f))
        println("maps: view ${mapView.width}x${mapView.height}, camera target $target at ${map!!.projection.toScreenLocation(target)}")
        println("maps: screen point (0, 0) is ${map!!.projection.fromScreenLocation(Point(0, 0))}")
    }

    private fun settings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val messenger = BinaryMessenger()
        val plugin = SettingsLauncherPlugin()
        plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(messenger))
        plugin.onAttachedToActivity { activity }
        // The method name and argument key come from NativeUtils.a at run time, and the only
        // argument maps that key to a package name.
        val call = MethodCall(NativeUtils.a(26491), mapOf(NativeUtils.a(26492) to "com.example.app"))
        messenger.send(NativeUtils.a(26490), call, object : MethodChannel.Result {
            override fun success(result: Any?) = println("settings: success $result")
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) = println("settings: error $errorCode")
            override fun notImplemented() = println("settings: not implemented")
        })
        // nextStartedActivity is the next intent started from this activity, or null if the plugin
        // started nothing.
        println("settings: started ${shadowOf(activity).nextStartedActivity}")
    }

    private fun screen() {
        // An in-memory PickerModel with two fixed labels and no title resource; select()
        // overwrites the StateFlow, so indexFlow emits each new index.
        val model = object : PickerModel {
            val labels = listOf("First option", "Second option")
            val index = MutableStateFlow(0)
            override fun iconFlow() = flowOf<Int?>(null)
            override fun indexFlow() = index
            override fun labels() = labels
            override fun isSingle() = false
            override fun labelAt(index: Int) = labels[index]
            override fun isLabelOnly() = false
            override fun select(index: Int) {
                this.index.value = index
            }
        }
        rule.setContent {
            Theme {
                Column {
                    optionButton("Pay", enabled = true, onClick = {})
                    OptionSheet(model, enabled = true)
                    PinCodeField(enabled = true, state = PinCodeState(PinCodeController(6)))
                    LabeledCard(title = "Title", subtitle = "Subtitle")
                }
            }
        }
        // Waits for composition and layout so the decor view has its final size; createBitmap
        // throws on a zero width or height.
        rule.waitForIdle()
        val root = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and outputStream throws if the target
        // directory does not exist.
        val file = File("target/example.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: saved ${file.path} (${bitmap.width}x${bitmap.height})")
    }
}
