/*
 * Exposes dimension resource ids under a second class name. Each public static final int field
 * below holds the value of the R.dimen member with the same name, so code can write DimenIds.x
 * wherever it would write R.dimen.x. The fields hold resource ids, not sizes: a Resources lookup
 * such as getDimension or getDimensionPixelSize turns an id into a measurement for the current
 * configuration. Besides the ids, the class carries a mutable static offset and a count() method
 * that returns a fixed number. None of the field initializers uses either of them.
 */
package com.cyvenia.InsuranceAgent;

/**
 * Dimension resource ids.
 */
public final class DimenIds {

    /**
     * Public, static and not final, so any code can reassign it, and every later reader in the
     * process sees the new value. Nothing in this class reads it. It starts at -55 each time the
     * class is loaded.
     */
    public static int offset = -55;

    /**
     * The result is the literal 22 on every call. It is not derived from the fields declared
     * below, so adding or removing a field leaves it unchanged.
     */
    public static int count() {
        return 22;
    }

    /**
     * Each initializer names an R.dimen member. If that resource is renamed or deleted, R.dimen no
     * longer has the member, and this class stops compiling until the matching line is edited or
     * removed. The same holds for every field below.
     */
    public static final int activity_horizontal_margin = R.dimen.activity_horizontal_margin;

    /**
     * Holds an id, not a pixel count. Adding it to a size or using it directly as a length gives a
     * meaningless number; resolve it through Resources first.
     */
    public static final int activity_vertical_margin = R.dimen.activity_vertical_margin;

    public static final int activity_title_margin = R.dimen.activity_title_margin;

    public static final int activity_titlebar_size = R.dimen.activity_titlebar_size;

    public static final int activity_minibar_size = R.dimen.activity_minibar_size;

    public static final int activity_toolbar_size = R.dimen.activity_toolbar_size;

    /**
     * Starts the shared margin ids: mini, default and double. The names suggest a scale, but
     * nothing here enforces that double_margin resolves to twice default_margin. Any such ratio
     * lives only in the resource values.
     */
    public static final int mini_margin = R.dimen.mini_margin;

    public static final int default_margin = R.dimen.default_margin;

    public static final int double_margin = R.dimen.double_margin;

    public static final int floating_button_margin = R.dimen.floating_button_margin;

    /**
     * Padding ids are spread across the class (triple, mini, double and default sit on separate
     * lines). Searching by the _padding suffix finds all of them.
     */
    public static final int triple_padding = R.dimen.triple_padding;

    public static final int mini_padding = R.dimen.mini_padding;

    public static final int menu_image_size = R.dimen.menu_image_size;

    public static final int menu_topbar_size_half = R.dimen.menu_topbar_size_half;

    /**
     * Starts the ids named for list rows and their images, divider and padding. Each resolves
     * independently, so changing one resource value does not adjust the others.
     */
    public static final int listView_item_size = R.dimen.listView_item_size;

    public static final int listView_image_size = R.dimen.listView_image_size;

    public static final int listView_small_image_size = R.dimen.listView_small_image_size;

    public static final int menu_topbar_size = R.dimen.menu_topbar_size;

    public static final int listView_divider_height = R.dimen.listView_divider_height;

    public static final int listView_padding = R.dimen.listView_padding;

    public static final int double_padding = R.dimen.double_padding;

    /**
     * Starts the ids for floating buttons and images: two diameters, then five elevation steps
     * from none to top. Their order here does not tell you how the resolved values compare.
     */
    public static final int floating_button_diameter = R.dimen.floating_button_diameter;

    public static final int floating_image_diameter = R.dimen.floating_image_diameter;

    public static final int floating_elevation_none = R.dimen.floating_elevation_none;

    public static final int floating_elevation_low = R.dimen.floating_elevation_low;

    public static final int floating_elevation_medium = R.dimen.floating_elevation_medium;

    public static final int floating_elevation_high = R.dimen.floating_elevation_high;
    public static final int floating_elevation_top = R.dimen.floating_elevation_top;
    public static final int default_padding = R.dimen.default_padding;
    public static final int image_button_padding = R.dimen.image_button_padding;
    public static final int default_size = R.dimen.default_size;
    public static final int double_default_size = R.dimen.double_default_size;
    public static final int default_text_input_layout = R.dimen.default_text_input_layout;
    /**
     * Starts the ids whose names carry the cardview_ prefix. Like every field here, each copies
     * its R.dimen counterpart by name, whatever module declares that resource.
     */
    public static final int cardview_compat_inset_shadow = R.dimen.cardview_compat_inset_shadow;
    public static final int cardview_default_elevation = R.dimen.cardview_default_elevation;
    public static final int cardview_default_radius = R.dimen.cardview_default_radius;
    /**
     * Starts the ids with the design_ prefix, covering app bar, floating button, navigation,
     * snackbar and tab dimensions. Each is only available while R.dimen still defines a member of
     * that exact name.
     */
    public static final int design_appbar_elevation = R.dimen.design_appbar_elevation;
    public static final int design_fab_elevation = R.dimen.design_fab_elevation;
    public static final int design_fab_translation_z_pressed = R.dimen.design_fab_translation_z_pressed;
    public static final int design_fab_border_width = R.dimen.design_fab_border_width;
    public static final int design_fab_content_size = R.dimen.design_fab_content_size;
    public static final int design_fab_size_normal = R.dimen.design_fab_size_normal;
    public static final int design_fab_size_mini = R.dimen.design_fab_size_mini;
    public static final int design_navigation_elevation = R.dimen.design_navigation_elevation;
    public static final int design_navigation_padding_top_default = R.dimen.design_navigation_padding_top_default;
    public static final int design_navigation_max_width = R.dimen.design_navigation_max_width;
    public static final int design_navigation_padding_bottom = R.dimen.design_navigation_padding_bottom;
    public static final int design_navigation_separator_vertical_padding = R.dimen.design_navigation_separator_vertical_padding;
    public static final int design_navigation_icon_size = R.dimen.design_navigation_icon_size;
    public static final int design_navigation_icon_padding = R.dimen.design_navigation_icon_padding;
    /**
     * Starts the snackbar group. It holds separate ids for one-line and two-line vertical padding
     * and for the minimum and maximum widths. Every one is a separate lookup; nothing here relates
     * one to another.
     */
    public static final int design_snackbar_background_corner_radius = R.dimen.design_snackbar_background_corner_radius;
    public static final int design_snackbar_padding_horizontal = R.dimen.design_snackbar_padding_horizontal;
    public static final int design_snackbar_padding_vertical = R.dimen.design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines = R.dimen.design_snackbar_padding_vertical_2lines;
    public static final int design_snackbar_elevation = R.dimen.design_snackbar_elevation;
    public static final int design_snackbar_extra_spacing_horizontal = R.dimen.design_snackbar_extra_spacing_horizontal;
    public static final int design_snackbar_max_width = R.dimen.design_snackbar_max_width;
    public static final int design_snackbar_min_width = R.dimen.design_snackbar_min_width;
    public static final int design_snackbar_text_size = R.dimen.design_snackbar_text_size;
    public static final int design_snackbar_action_inline_max_width = R.dimen.design_snackbar_action_inline_max_width;
    public static final int design_tab_max_width = R.dimen.design_tab_max_width;
    public static final int design_tab_min_width = R.dimen.design_tab_min_width;
    /**
     * Starts the largest group, whose names carry the abc_ prefix. Some names here mention alpha,
     * yet they are still declared from R.dimen. How a caller must read such a value is set by the
     * resource definition, not by this class.
     */
    public static final int abc_action_bar_icon_vertical_padding_material = R.dimen.abc_action_bar_icon_vertical_padding_material;
    public static final int abc_control_inset_material = R.dimen.abc_control_inset_material;
    public static final int abc_control_padding_material = R.dimen.abc_control_padding_material;
    public static final int abc_alert_dialog_button_bar_height = R.dimen.abc_alert_dialog_button_bar_height;
    public static final int abc_button_inset_horizontal_material = R.dimen.abc_button_inset_horizontal_material;
    public static final int abc_button_inset_vertical_material = R.dimen.abc_button_inset_vertical_material;
    public static final int abc_button_padding_horizontal_material = R.dimen.abc_button_padding_horizontal_material;
    public static final int abc_button_padding_vertical_material = R.dimen.abc_button_padding_vertical_material;
    public static final int abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = R.dimen.abc_control_corner_material;
    public static final int abc_disabled_alpha_material_dark = R.dimen.abc_disabled_alpha_material_dark;
    public static final int abc_disabled_alpha_material_light = R.dimen.abc_disabled_alpha_material_light;
    public static final int abc_dropdownitem_icon_width = R.dimen.abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left = R.dimen.abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = R.dimen.abc_dropdownitem_text_padding_right;
    public static final int abc_edit_text_inset_bottom_material = R.dimen.abc_edit_text_inset_bottom_material;
    public static final int abc_edit_text_inset_horizontal_material = R.dimen.abc_edit_text_inset_horizontal_material;
    public static final int abc_edit_text_inset_top_material = R.dimen.abc_edit_text_inset_top_material;
    public static final int abc_panel_menu_list_width = R.dimen.abc_panel_menu_list_width;
    public static final int abc_search_view_preferred_width = R.dimen.abc_search_view_preferred_width;
    public static final int abc_search_view_text_min_width = R.dimen.abc_search_view_text_min_width;
    public static final int abc_action_bar_default_height_material = R.dimen.abc_action_bar_default_height_material;
    public static final int abc_list_item_padding_horizontal_material = R.dimen.abc_list_item_padding_horizontal_material;
    public static final int abc_dialog_list_padding_vertical_material = R.dimen.abc_dialog_list_padding_vertical_material;
    public static final int abc_action_button_min_height_material = R.dimen.abc_action_button_min_height_material;
    /**
     * Starts the text size ids. A size read through getDimension comes back in pixels for the
     * current display, so setting it on a TextView needs a pixel unit rather than the default
     * scaled unit.
     */
    public static final int abc_text_size_large_material = R.dimen.abc_text_size_large_material;
    public static final int abc_text_size_medium_material = R.dimen.abc_text_size_medium_material;
    public static final int abc_text_size_small_material = R.dimen.abc_text_size_small_material;
    public static final int abc_text_size_display_4_material = R.dimen.abc_text_size_display_4_material;
    public static final int abc_text_size_display_3_material = R.dimen.abc_text_size_display_3_material;
    public static final int abc_text_size_display_2_material = R.dimen.abc_text_size_display_2_material;
    public static final int abc_text_size_display_1_material = R.dimen.abc_text_size_display_1_material;
    public static final int abc_text_size_headline_material = R.dimen.abc_text_size_headline_material;
    public static final int abc_text_size_title_material = R.dimen.abc_text_size_title_material;
    public static final int abc_floating_window_z = R.dimen.abc_floating_window_z;
    public static final int abc_text_size_subhead_material = R.dimen.abc_text_size_subhead_material;
    public static final int abc_text_size_subtitle_material_toolbar = R.dimen.abc_text_size_subtitle_material_toolbar;
    public static final int abc_text_size_title_material_toolbar = R.dimen.abc_text_size_title_material_toolbar;
    public static final int abc_text_size_body_2_material = R.dimen.abc_text_size_body_2_material;
    public static final int abc_text_size_body_1_material = R.dimen.abc_text_size_body_1_material;
    public static final int abc_text_size_caption_material = R.dimen.abc_text_size_caption_material;
    public static final int abc_text_size_menu_material = R.dimen.abc_text_size_menu_material;
    public static final int abc_text_size_button_material = R.dimen.abc_text_size_button_material;
    public static final int abc_action_bar_stacked_max_height = R.dimen.abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width = R.dimen.abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = R.dimen.abc_action_bar_subtitle_bottom_margin_material;
    public static final int abc_action_bar_subtitle_top_margin_material = R.dimen.abc_action_bar_subtitle_top_margin_material;
    public static final int abc_action_button_min_width_material = R.dimen.abc_action_button_min_width_material;
    public static final int abc_action_button_min_width_overflow_material = R.dimen.abc_action_button_min_width_overflow_material;
    public static final int abc_dialog_min_width_major = R.dimen.abc_dialog_min_width_major;
    public static final int abc_dialog_min_width_minor = R.dimen.abc_dialog_min_width_minor;
    public static final int abc_dialog_padding_material = R.dimen.abc_dialog_padding_material;
    public static final int abc_dialog_padding_top_material = R.dimen.abc_dialog_padding_top_material;
    public static final int abc_switch_padding = R.dimen.abc_switch_padding;
    public static final int abc_action_bar_default_padding_end_material = R.dimen.abc_action_bar_default_padding_end_material;
    public static final int abc_action_bar_default_padding_start_material = R.dimen.abc_action_bar_default_padding_start_material;
    public static final int abc_action_bar_overflow_padding_end_material = R.dimen.abc_action_bar_overflow_padding_end_material;
    public static final int abc_action_bar_overflow_padding_start_material = R.dimen.abc_action_bar_overflow_padding_start_material;
    public static final int abc_action_bar_content_inset_material = R.dimen.abc_action_bar_content_inset_material;
    public static final int abc_action_bar_progress_bar_size = R.dimen.abc_action_bar_progress_bar_size;
    /**
     * Starts four dialog ids split into height and width, each in a major and a minor form. Which
     * one applies is up to the caller that resolves it.
     */
    public static final int dialog_fixed_height_major = R.dimen.dialog_fixed_height_major;
    public static final int dialog_fixed_height_minor = R.dimen.dialog_fixed_height_minor;
    public static final int dialog_fixed_width_major = R.dimen.dialog_fixed_width_major;
    public static final int dialog_fixed_width_minor = R.dimen.dialog_fixed_width_minor;
    /**
     * Taken alone; the nearby lines share no prefix with it. It follows the same by-name rule as
     * every other field.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = R.dimen.item_touch_helper_max_drag_scroll_per_frame;
    /**
     * Starts three ids for notification icon width and height and subtext size. Each is resolved
     * separately, like every other field.
     */
    public static final int notification_large_icon_width = R.dimen.notification_large_icon_width;
    public static final int notification_large_icon_height = R.dimen.notification_large_icon_height;
    public static final int notification_subtext_size = R.dimen.notification_subtext_size;

    /**
     * Starts the highlight and disabled alpha ids, declared as dimensions like the rest. Each has
     * a dark and a light form, and highlight also has a colored one. The caller picks which to
     * resolve.
     */
    public static final int highlight_alpha_material_colored = R.dimen.highlight_alpha_material_colored;

    public static final int highlight_alpha_material_dark = R.dimen.highlight_alpha_material_dark;

    public static final int highlight_alpha_material_light = R.dimen.highlight_alpha_material_light;

    public static final int disabled_alpha_material_dark = R.dimen.disabled_alpha_material_dark;

    public static final int disabled_alpha_material_light = R.dimen.disabled_alpha_material_light;
}
