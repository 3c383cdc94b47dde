/*
 * Stand-in for the Flutter engine's Java embedding (the engine cannot be had here): what a plug-in
 * implements to be attached to an engine, with only what this code calls.
 */
package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;

public interface FlutterPlugin {

    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * What the engine hands a plug-in it attaches.
     */
    class FlutterPluginBinding {

        private final BinaryMessenger binaryMessenger;

        /**
         * Only the messenger is carried, unlike Flutter's binding, which also gives the
         * application context.
         */
        public FlutterPluginBinding(BinaryMessenger binaryMessenger) {
            this.binaryMessenger = binaryMessenger;
        }

        public BinaryMessenger getBinaryMessenger() {
            return binaryMessenger;
        }
    }
}
