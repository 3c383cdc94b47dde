/*
 * Stand-in for the Flutter engine's Java embedding: gives an activity-aware plug-in the hosting
 * activity.
 */
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {

    Activity getActivity();
}
