/*
 * A Flutter plugin that answers a single method on a MethodChannel by starting an activity for a
 * package, using an Intent whose action and data prefix come from NativeUtils.a. The channel
 * exists from engine attach until engine detach. The Activity reference is set and cleared
 * separately by the ActivityAware callbacks, including across configuration changes, and
 * onMethodCall checks it before use. Any other method name gets notImplemented.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.proxy.NativeUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class SettingsLauncherPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {

    private MethodChannel channel;

    /**
     * Set only while attached to an activity; null between detach and reattach, so a call arriving
     * then gets an error result.
     */
    private Activity activity;

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        setUpChannel(flutterPluginBinding.getBinaryMessenger());
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // A configuration change is handled as a full detach.
        // onReattachedToActivityForConfigChanges restores the reference.
        onDetachedFromActivity();
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The handler is cleared before the reference is dropped, so the messenger stops routing
        // calls to this instance.
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals(NativeUtils.a(26491))) {
            if (activity == null) {
                result.error("NO_ACTIVITY", "Not attached to an activity", null);
                return;
            }
            String packageName = call.argument(NativeUtils.a(26492));
            if (packageName == null) {
                // fall back to this app's own package
                packageName = activity.getPackageName();
            }
            // The data Uri is the NativeUtils.a(26493) prefix with the package name appended
            // directly, with no separator added here.
            Uri packageUri = Uri.parse(NativeUtils.a(26493) + packageName);
            Intent appSettings = new Intent(NativeUtils.a(26494), packageUri);
            // With NEW_DOCUMENT and MULTIPLE_TASK the target opens in its own task. NO_HISTORY
            // keeps it off the back stack once the user leaves it.
            appSettings.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            activity.startActivity(appSettings);
            // Success, with a null value, is reported as soon as startActivity returns. Nothing
            // from the started activity is awaited.
            result.success(null);
        } else {
            result.notImplemented();
        }
    }

    private void setUpChannel(BinaryMessenger messenger) {
        // Registers this instance as the handler for the channel named by NativeUtils.a(26490).
        // This runs on each engine attach.
        channel = new MethodChannel(messenger, NativeUtils.a(26490));
        channel.setMethodCallHandler(this);
    }
}
