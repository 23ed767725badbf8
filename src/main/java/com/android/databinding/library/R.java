package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968821;
        public static final int fontProviderAuthority = 2130968823;
        public static final int fontProviderCerts = 2130968824;
        public static final int fontProviderFetchStrategy = 2130968825;
        public static final int fontProviderFetchTimeout = 2130968826;
        public static final int fontProviderPackage = 2130968827;
        public static final int fontProviderQuery = 2130968828;
        public static final int fontStyle = 2130968829;
        public static final int fontWeight = 2130968831;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099816;
        public static final int notification_icon_bg_color = 2131099817;
        public static final int ripple_material_light = 2131099831;
        public static final int secondary_text_default_material_light = 2131099833;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165279;
        public static final int compat_button_inset_vertical_material = 2131165280;
        public static final int compat_button_padding_horizontal_material = 2131165281;
        public static final int compat_button_padding_vertical_material = 2131165282;
        public static final int compat_control_corner_material = 2131165283;
        public static final int notification_action_icon_size = 2131165396;
        public static final int notification_action_text_size = 2131165397;
        public static final int notification_big_circle_margin = 2131165398;
        public static final int notification_content_margin_start = 2131165399;
        public static final int notification_large_icon_height = 2131165400;
        public static final int notification_large_icon_width = 2131165401;
        public static final int notification_main_column_padding_top = 2131165402;
        public static final int notification_media_narrow_margin = 2131165403;
        public static final int notification_right_icon_size = 2131165404;
        public static final int notification_right_side_padding_top = 2131165405;
        public static final int notification_small_icon_background_padding = 2131165406;
        public static final int notification_small_icon_size_as_large = 2131165407;
        public static final int notification_subtext_size = 2131165408;
        public static final int notification_top_pad = 2131165409;
        public static final int notification_top_pad_large_text = 2131165410;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231041;
        public static final int notification_bg = 2131231042;
        public static final int notification_bg_low = 2131231043;
        public static final int notification_bg_low_normal = 2131231044;
        public static final int notification_bg_low_pressed = 2131231045;
        public static final int notification_bg_normal = 2131231046;
        public static final int notification_bg_normal_pressed = 2131231047;
        public static final int notification_icon_background = 2131231048;
        public static final int notification_template_icon_bg = 2131231049;
        public static final int notification_template_icon_low_bg = 2131231050;
        public static final int notification_tile_bg = 2131231051;
        public static final int notify_panel_notification_icon_bg = 2131231052;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296280;
        public static final int actions = 2131296282;
        public static final int async = 2131296301;
        public static final int blocking = 2131296307;
        public static final int chronometer = 2131296323;
        public static final int dataBinding = 2131296354;
        public static final int forever = 2131296407;
        public static final int icon = 2131296420;
        public static final int icon_group = 2131296421;
        public static final int info = 2131296430;
        public static final int italic = 2131296436;
        public static final int line1 = 2131296451;
        public static final int line3 = 2131296452;
        public static final int normal = 2131296501;
        public static final int notification_background = 2131296502;
        public static final int notification_main_column = 2131296503;
        public static final int notification_main_column_container = 2131296504;
        public static final int right_icon = 2131296563;
        public static final int right_side = 2131296564;
        public static final int text = 2131296643;
        public static final int text2 = 2131296644;
        public static final int time = 2131296655;
        public static final int title = 2131296656;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361809;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131492969;
        public static final int notification_action_tombstone = 2131492970;
        public static final int notification_template_custom_big = 2131492977;
        public static final int notification_template_icon_group = 2131492978;
        public static final int notification_template_part_chronometer = 2131492982;
        public static final int notification_template_part_time = 2131492983;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689561;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755309;
        public static final int TextAppearance_Compat_Notification_Info = 2131755310;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755312;
        public static final int TextAppearance_Compat_Notification_Time = 2131755315;
        public static final int TextAppearance_Compat_Notification_Title = 2131755317;
        public static final int Widget_Compat_NotificationActionContainer = 2131755484;
        public static final int Widget_Compat_NotificationActionText = 2131755485;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143,
                16844144, 2130968821, 2130968829, 2130968830,
                2130968831, 2130969161
        };
        public static final int[] FontFamily = {
                2130968823, 2130968824, 2130968825, 2130968826,
                2130968827, 2130968828
        };

        private styleable() {
        }
    }
}
