package com.talralin.flutterlocalnotifications;

import app.proxy.NativeUtils;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int activityAction = 0;
        public static final int activityName = 0;
        public static final int alpha = 0;
        public static final int alwaysExpand = 0;
        public static final int clearTop = 0;
        public static final int finishPrimaryWithSecondary = 0;
        public static final int finishSecondaryWithPrimary = 0;
        public static final int font = 0;
        public static final int fontProviderAuthority = 0;
        public static final int fontProviderCerts = 0;
        public static final int fontProviderFetchStrategy = 0;
        public static final int fontProviderFetchTimeout = 0;
        public static final int fontProviderPackage = 0;
        public static final int fontProviderQuery = 0;
        public static final int fontProviderSystemFontFamily = 0;
        public static final int fontStyle = 0;
        public static final int fontVariationSettings = 0;
        public static final int fontWeight = 0;
        public static final int nestedScrollViewStyle = 0;
        public static final int placeholderActivityName = 0;
        public static final int primaryActivityName = 0;
        public static final int queryPatterns = 0;
        public static final int secondaryActivityAction = 0;
        public static final int secondaryActivityName = 0;
        public static final int shortcutMatchRequired = 0;
        public static final int splitLayoutDirection = 0;
        public static final int splitMinSmallestWidth = 0;
        public static final int splitMinWidth = 0;
        public static final int splitRatio = 0;
        public static final int ttcIndex = 0;

        private attr() {
        }

        static {
            NativeUtils.init(attr.class, 54);
        }
    }

    public static final class color {
        private color() {
        }

        static {
            NativeUtils.init(color.class, 338);
        }

        public static final int androidx_core_ripple_material_light = 0;
        public static final int androidx_core_secondary_text_default_material_light = 0;
        public static final int notification_action_color_filter = 0;
        public static final int notification_icon_bg_color = 0;
        public static final int notification_material_background_media_default_color = 0;
        public static final int primary_text_default_material_dark = 0;
        public static final int ripple_material_light = 0;
        public static final int secondary_text_default_material_dark = 0;
        public static final int secondary_text_default_material_light = 0;
    }

    public static final class dimen {
        private dimen() {
        }

        static {
            NativeUtils.init(dimen.class, 16);
        }

        public static final int compat_button_inset_horizontal_material = 0;
        public static final int compat_button_inset_vertical_material = 0;
        public static final int compat_button_padding_horizontal_material = 0;
        public static final int compat_button_padding_vertical_material = 0;
        public static final int compat_control_corner_material = 0;
        public static final int compat_notification_large_icon_max_height = 0;
        public static final int compat_notification_large_icon_max_width = 0;
        public static final int notification_action_icon_size = 0;
        public static final int notification_action_text_size = 0;
        public static final int notification_big_circle_margin = 0;
        public static final int notification_content_margin_start = 0;
        public static final int notification_large_icon_height = 0;
        public static final int notification_large_icon_width = 0;
        public static final int notification_main_column_padding_top = 0;
        public static final int notification_media_narrow_margin = 0;
        public static final int notification_right_icon_size = 0;
        public static final int notification_right_side_padding_top = 0;
        public static final int notification_small_icon_background_padding = 0;
        public static final int notification_small_icon_size_as_large = 0;
        public static final int notification_subtext_size = 0;
        public static final int notification_top_pad = 0;
        public static final int notification_top_pad_large_text = 0;
        public static final int subtitle_corner_radius = 0;
        public static final int subtitle_outline_width = 0;
        public static final int subtitle_shadow_offset = 0;
        public static final int subtitle_shadow_radius = 0;
    }

    public static final class drawable {
        private drawable() {
        }

        static {
            NativeUtils.init(drawable.class, 175);
        }

        public static final int notification_action_background = 0;
        public static final int notification_bg = 0;
        public static final int notification_bg_low = 0;
        public static final int notification_bg_low_normal = 0;
        public static final int notification_bg_low_pressed = 0;
        public static final int notification_bg_normal = 0;
        public static final int notification_bg_normal_pressed = 0;
        public static final int notification_icon_background = 0;
        public static final int notification_template_icon_bg = 0;
        public static final int notification_template_icon_low_bg = 0;
        public static final int notification_tile_bg = 0;
        public static final int notify_panel_notification_icon_bg = 0;
    }

    public static final class id {
        private id() {
        }

        static {
            NativeUtils.init(id.class, 184);
        }

        public static final int accessibility_action_clickable_span = 0;
        public static final int accessibility_custom_action_0 = 0;
        public static final int accessibility_custom_action_1 = 0;
        public static final int accessibility_custom_action_10 = 0;
        public static final int accessibility_custom_action_11 = 0;
        public static final int accessibility_custom_action_12 = 0;
        public static final int accessibility_custom_action_13 = 0;
        public static final int accessibility_custom_action_14 = 0;
        public static final int accessibility_custom_action_15 = 0;
        public static final int accessibility_custom_action_16 = 0;
        public static final int accessibility_custom_action_17 = 0;
        public static final int accessibility_custom_action_18 = 0;
        public static final int accessibility_custom_action_19 = 0;
        public static final int accessibility_custom_action_2 = 0;
        public static final int accessibility_custom_action_20 = 0;
        public static final int accessibility_custom_action_21 = 0;
        public static final int accessibility_custom_action_22 = 0;
        public static final int accessibility_custom_action_23 = 0;
        public static final int accessibility_custom_action_24 = 0;
        public static final int accessibility_custom_action_25 = 0;
        public static final int accessibility_custom_action_26 = 0;
        public static final int accessibility_custom_action_27 = 0;
        public static final int accessibility_custom_action_28 = 0;
        public static final int accessibility_custom_action_29 = 0;
        public static final int accessibility_custom_action_3 = 0;
        public static final int accessibility_custom_action_30 = 0;
        public static final int accessibility_custom_action_31 = 0;
        public static final int accessibility_custom_action_4 = 0;
        public static final int accessibility_custom_action_5 = 0;
        public static final int accessibility_custom_action_6 = 0;
        public static final int accessibility_custom_action_7 = 0;
        public static final int accessibility_custom_action_8 = 0;
        public static final int accessibility_custom_action_9 = 0;
        public static final int action0 = 0;
        public static final int action_container = 0;
        public static final int action_divider = 0;
        public static final int action_image = 0;
        public static final int action_text = 0;
        public static final int actions = 0;
        public static final int androidx_window_activity_scope = 0;
        public static final int async = 0;
        public static final int blocking = 0;
        public static final int cancel_action = 0;
        public static final int chronometer = 0;
        public static final int dialog_button = 0;
        public static final int end_padder = 0;
        public static final int forever = 0;
        public static final int icon = 0;
        public static final int icon_group = 0;
        public static final int info = 0;
        public static final int italic = 0;
        public static final int line1 = 0;
        public static final int line3 = 0;
        public static final int locale = 0;
        public static final int ltr = 0;
        public static final int media_actions = 0;
        public static final int normal = 0;
        public static final int notification_background = 0;
        public static final int notification_main_column = 0;
        public static final int notification_main_column_container = 0;
        public static final int right_icon = 0;
        public static final int right_side = 0;
        public static final int rtl = 0;
        public static final int status_bar_latest_event_content = 0;
        public static final int tag_accessibility_actions = 0;
        public static final int tag_accessibility_clickable_spans = 0;
        public static final int tag_accessibility_heading = 0;
        public static final int tag_accessibility_pane_title = 0;
        public static final int tag_on_apply_window_listener = 0;
        public static final int tag_on_receive_content_listener = 0;
        public static final int tag_on_receive_content_mime_types = 0;
        public static final int tag_screen_reader_focusable = 0;
        public static final int tag_state_description = 0;
        public static final int tag_transition_group = 0;
        public static final int tag_unhandled_key_event_manager = 0;
        public static final int tag_unhandled_key_listeners = 0;
        public static final int tag_window_insets_animation_callback = 0;
        public static final int text = 0;
        public static final int text2 = 0;
        public static final int time = 0;
        public static final int title = 0;
    }

    public static final class integer {
        private integer() {
        }

        static {
            NativeUtils.init(integer.class, 582);
        }

        public static final int cancel_button_image_alpha = 0;
        public static final int status_bar_notification_info_maxnum = 0;
    }

    public static final class layout {
        private layout() {
        }

        static {
            NativeUtils.init(layout.class, 327);
        }

        public static final int custom_dialog = 0;
        public static final int notification_action = 0;
        public static final int notification_action_tombstone = 0;
        public static final int notification_media_action = 0;
        public static final int notification_media_cancel_action = 0;
        public static final int notification_template_big_media = 0;
        public static final int notification_template_big_media_custom = 0;
        public static final int notification_template_big_media_narrow = 0;
        public static final int notification_template_big_media_narrow_custom = 0;
        public static final int notification_template_custom_big = 0;
        public static final int notification_template_icon_group = 0;
        public static final int notification_template_lines_media = 0;
        public static final int notification_template_media = 0;
        public static final int notification_template_media_custom = 0;
        public static final int notification_template_part_chronometer = 0;
        public static final int notification_template_part_time = 0;
    }

    public static final class string {
        private string() {
        }

        static {
            NativeUtils.init(string.class, 630);
        }

        public static final int status_bar_notification_info_overflow = 0;
    }

    public static final class style {
        private style() {
        }

        static {
            NativeUtils.init(style.class, 286);
        }

        public static final int TextAppearance_Compat_Notification = 0;
        public static final int TextAppearance_Compat_Notification_Info = 0;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0;
        public static final int TextAppearance_Compat_Notification_Line2 = 0;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0;
        public static final int TextAppearance_Compat_Notification_Media = 0;
        public static final int TextAppearance_Compat_Notification_Time = 0;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0;
        public static final int TextAppearance_Compat_Notification_Title = 0;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0;
        public static final int Widget_Compat_NotificationActionContainer = 0;
        public static final int Widget_Compat_NotificationActionText = 0;
    }

    public static final class styleable {
        private styleable() {
        }

        static {
            NativeUtils.init(styleable.class, 232);
        }

        public static final int[] ActivityFilter = {2130903080, 2130903082};
        public static final int ActivityFilter_activityAction = 0;
        public static final int ActivityFilter_activityName = 0;
        public static final int[] ActivityRule = {2130903092};
        public static final int ActivityRule_alwaysExpand = 0;
        public static final int[] Capability = {2130904027, 2130904084};
        public static final int Capability_queryPatterns = 0;
        public static final int Capability_shortcutMatchRequired = 0;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903089,
                2130903700};
        public static final int ColorStateListItem_alpha = 0;
        public static final int ColorStateListItem_android_alpha = 0;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 0;
        public static final int ColorStateListItem_lStar = 0;
        public static final int[] FontFamily = {2130903593, 2130903594,
                2130903595, 2130903596, 2130903597, 2130903598, 2130903599};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095,
                16844143, 16844144, 2130903591, 2130903600, 2130903601,
                2130903602, 2130904346};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 0;
        public static final int FontFamilyFont_android_fontVariationSettings = 0;
        public static final int FontFamilyFont_android_fontWeight = 0;
        public static final int FontFamilyFont_android_ttcIndex = 0;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontVariationSettings = 0;
        public static final int FontFamilyFont_fontWeight = 0;
        public static final int FontFamilyFont_ttcIndex = 0;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 0;
        public static final int FontFamily_fontProviderFetchStrategy = 0;
        public static final int FontFamily_fontProviderFetchTimeout = 0;
        public static final int FontFamily_fontProviderPackage = 0;
        public static final int FontFamily_fontProviderQuery = 0;
        public static final int FontFamily_fontProviderSystemFontFamily = 0;
        public static final int[] GradientColor = {16843165, 16843166,
                16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 0;
        public static final int GradientColor_android_centerColor = 0;
        public static final int GradientColor_android_centerX = 0;
        public static final int GradientColor_android_centerY = 0;
        public static final int GradientColor_android_endColor = 0;
        public static final int GradientColor_android_endX = 0;
        public static final int GradientColor_android_endY = 0;
        public static final int GradientColor_android_gradientRadius = 0;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 0;
        public static final int GradientColor_android_startY = 0;
        public static final int GradientColor_android_tileMode = 0;
        public static final int GradientColor_android_type = 0;
        public static final int[] SplitPairFilter = {2130904019, 2130904065, 2130904066};
        public static final int SplitPairFilter_primaryActivityName = 0;
        public static final int SplitPairFilter_secondaryActivityAction = 0;
        public static final int SplitPairFilter_secondaryActivityName = 0;
        public static final int[] SplitPairRule = {2130903287, 2130903554,
                2130903555, 2130904117, 2130904118, 2130904119, 2130904120};
        public static final int SplitPairRule_clearTop = 0;
        public static final int SplitPairRule_finishPrimaryWithSecondary = 0;
        public static final int SplitPairRule_finishSecondaryWithPrimary = 0;
        public static final int SplitPairRule_splitLayoutDirection = 0;
        public static final int SplitPairRule_splitMinSmallestWidth = 0;
        public static final int SplitPairRule_splitMinWidth = 0;
        public static final int SplitPairRule_splitRatio = 0;
        public static final int[] SplitPlaceholderRule = {2130903998, 2130904117,
                2130904118, 2130904119, 2130904120};
        public static final int SplitPlaceholderRule_placeholderActivityName = 0;
        public static final int SplitPlaceholderRule_splitLayoutDirection = 0;
        public static final int SplitPlaceholderRule_splitMinSmallestWidth = 0;
        public static final int SplitPlaceholderRule_splitMinWidth = 0;
        public static final int SplitPlaceholderRule_splitRatio = 0;
    }
}
