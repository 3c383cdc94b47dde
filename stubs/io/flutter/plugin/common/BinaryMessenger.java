/*
 * Stand-in for the Flutter engine's messenger: delivers a method call sent on a channel (by the Dart
 * side) to the handler registered for that channel's name and hands the result back to the sender.
 * A call on a channel without a handler is answered as not implemented. No codec: calls travel as
 * objects.
 */
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * This is a class here, while Flutter's BinaryMessenger is an interface.
 */
public class BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    /**
     * A null handler clears the channel's one.
     */
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(call, reply);
        }
    }
}
