/*
 * Mirrors color resource ids from the generated R.color class as static int fields of one holder
 * class, so other code can read an id through ColorIds instead of R.color. Each field is a
 * one-to-one copy that is set when the class initializes and never changes after that. No logic
 * runs between the fields: the file's behaviour is entirely in which resource names it copies and
 * in the compile-time link to R.color. The only members that are not copies are a mutable int and
 * a method that returns a fixed boolean.
 */
package com.cyvenia.InsuranceAgent;

/**
 * Copies of the R.color resource ids as static int fields.
 */
public final class ColorIds {
	
   /**
    * Unlike every other field here, this one is not final, so any code with access can reassign it
    * at run time. Its starting value of -19 is not derived from any resource id.
    */
   public static int unusedOffset = -19;
	
	/**
	 * Each initializer reads the R.color field of the same name, so the build fails if that color
	 * resource is renamed or removed. Adding a color resource does not add a field here; it has to
	 * be copied by hand. Whether these fields are compile-time constants, and so usable as switch
	 * case labels or inlined by callers, depends on whether the matching R.color field is itself a
	 * constant variable. If it is not, the value is fixed once ColorIds initializes instead.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = R.color.abc_background_cache_hint_selector_material_dark;
	
	public static final int abc_background_cache_hint_selector_material_light = R.color.abc_background_cache_hint_selector_material_light;
	
	public static final int abc_color_highlight_material = R.color.abc_color_highlight_material;
	
	public static final int abc_input_method_navigation_guard = R.color.abc_input_method_navigation_guard;
	
	public static final int abc_primary_text_disable_only_material_dark = R.color.abc_primary_text_disable_only_material_dark;
	
	public static final int abc_primary_text_disable_only_material_light = R.color.abc_primary_text_disable_only_material_light;
	
	public static final int abc_primary_text_material_dark = R.color.abc_primary_text_material_dark;
	
	public static final int abc_primary_text_material_light = R.color.abc_primary_text_material_light;
	
	public static final int abc_search_url_text = R.color.abc_search_url_text;
	
	public static final int abc_search_url_text_normal = R.color.abc_search_url_text_normal;
	
	public static final int abc_search_url_text_pressed = R.color.abc_search_url_text_pressed;
	
	public static final int abc_search_url_text_selected = R.color.abc_search_url_text_selected;
	
	public static final int abc_secondary_text_material_dark = R.color.abc_secondary_text_material_dark;
	
	public static final int abc_secondary_text_material_light = R.color.abc_secondary_text_material_light;
	
	/**
	 * Fields follow the character-by-character order of the resource names, so "accent" sorts
	 * after every name starting with "abc_" because 'c' comes before 'c' is compared with 'c' and
	 * then 'c' with 'c' fails at the third letter, 'c' before 'c' being equal and 'c' < 'e'. A new
	 * copy should be placed by the same rule to keep lookup by eye reliable.
	 */
	public static final int accent_material_dark = R.color.accent_material_dark;
	
	public static final int accent_material_light = R.color.accent_material_light;
	
	public static final int background_floating_material_dark = R.color.background_floating_material_dark;
	
	public static final int background_floating_material_light = R.color.background_floating_material_light;
	
	public static final int background_material_dark = R.color.background_material_dark;
	
	public static final int background_material_light = R.color.background_material_light;
	
	public static final int bright_foreground_disabled_material_dark = R.color.bright_foreground_disabled_material_dark;
	
	public static final int bright_foreground_disabled_material_light = R.color.bright_foreground_disabled_material_light;
	
	public static final int bright_foreground_inverse_material_dark = R.color.bright_foreground_inverse_material_dark;
	
	public static final int bright_foreground_inverse_material_light = R.color.bright_foreground_inverse_material_light;
	
	public static final int bright_foreground_material_dark = R.color.bright_foreground_material_dark;
	
	public static final int bright_foreground_material_light = R.color.bright_foreground_material_light;
	
	public static final int button_material_dark = R.color.button_material_dark;
	
	public static final int button_material_light = R.color.button_material_light;
	
	/**
	 * The dark and light entries come in pairs that differ only in the last word of the name.
	 * Changing one of a pair without the other keeps compiling, so both sides have to be checked
	 * by hand.
	 */
	public static final int cardview_dark_background = R.color.cardview_dark_background;
	
	public static final int cardview_light_background = R.color.cardview_light_background;
	
	public static final int cardview_shadow_end_color = R.color.cardview_shadow_end_color;
	
	public static final int cardview_shadow_start_color = R.color.cardview_shadow_start_color;
	
	/**
	 * These camel-case names sort before "common_" because at the fourth character 'o' of "colo"
	 * is compared with 'm' of "comm", and 'l' < 'm' at the third position decides it first.
	 */
	public static final int colorAccent = R.color.colorAccent;
	
	public static final int colorControlActivated = R.color.colorControlActivated;
	
	public static final int colorControlHighlight = R.color.colorControlHighlight;
	
	public static final int colorControlNormal = R.color.colorControlNormal;
	
	public static final int colorDark = R.color.colorDark;
	
	public static final int colorLight = R.color.colorLight;
	
	public static final int colorPrimary = R.color.colorPrimary;
	
	public static final int colorPrimaryDark = R.color.colorPrimaryDark;
	
	public static final int colorPrimaryLight = R.color.colorPrimaryLight;
	
	/**
	 * A copy can only refer to a resource that exists in the R class this package resolves. This
	 * holds for names with library-style prefixes too, so dropping the dependency that provides
	 * them breaks compilation here.
	 */
	public static final int common_action_bar_splitter = R.color.common_action_bar_splitter;
	
	public static final int common_signin_btn_dark_text_default = R.color.common_signin_btn_dark_text_default;
	
	public static final int common_signin_btn_dark_text_disabled = R.color.common_signin_btn_dark_text_disabled;
	
	public static final int common_signin_btn_dark_text_focused = R.color.common_signin_btn_dark_text_focused;
	
	public static final int common_signin_btn_dark_text_pressed = R.color.common_signin_btn_dark_text_pressed;
	
	public static final int common_signin_btn_default_background = R.color.common_signin_btn_default_background;
	
	public static final int common_signin_btn_light_text_default = R.color.common_signin_btn_light_text_default;
	
	public static final int common_signin_btn_light_text_disabled = R.color.common_signin_btn_light_text_disabled;
	
	public static final int common_signin_btn_light_text_focused = R.color.common_signin_btn_light_text_focused;
	
	public static final int common_signin_btn_light_text_pressed = R.color.common_signin_btn_light_text_pressed;
	
	public static final int common_signin_btn_text_dark = R.color.common_signin_btn_text_dark;
	
	public static final int common_signin_btn_text_light = R.color.common_signin_btn_text_light;
	
	/**
	 * The start, mid and end shadow colors are separate ids. Code that builds a gradient from them
	 * has to read all three; no field here combines them.
	 */
	public static final int design_fab_shadow_end_color = R.color.design_fab_shadow_end_color;
	
	public static final int design_fab_shadow_mid_color = R.color.design_fab_shadow_mid_color;
	
	public static final int design_fab_shadow_start_color = R.color.design_fab_shadow_start_color;
	
	public static final int design_fab_stroke_end_inner_color = R.color.design_fab_stroke_end_inner_color;
	
	public static final int design_fab_stroke_end_outer_color = R.color.design_fab_stroke_end_outer_color;
	
	public static final int design_fab_stroke_top_inner_color = R.color.design_fab_stroke_top_inner_color;
	
	public static final int design_fab_stroke_top_outer_color = R.color.design_fab_stroke_top_outer_color;
	
	public static final int design_snackbar_background_color = R.color.design_snackbar_background_color;
	
	public static final int design_textinput_error_color = R.color.design_textinput_error_color;
	
	public static final int dim_foreground_disabled_material_dark = R.color.dim_foreground_disabled_material_dark;
	
	public static final int dim_foreground_disabled_material_light = R.color.dim_foreground_disabled_material_light;
	
	public static final int dim_foreground_material_dark = R.color.dim_foreground_material_dark;
	
	public static final int dim_foreground_material_light = R.color.dim_foreground_material_light;
	
	/**
	 * Single-word names such as divider and text are copied the same way as the longer ones and
	 * sort among them by their first letters.
	 */
	public static final int divider = R.color.divider;
	
	public static final int drawerBackground = R.color.drawerBackground;
	
	public static final int foreground_material_dark = R.color.foreground_material_dark;
	
	public static final int foreground_material_light = R.color.foreground_material_light;
	
	public static final int highlighted_text_material_dark = R.color.highlighted_text_material_dark;
	
	public static final int highlighted_text_material_light = R.color.highlighted_text_material_light;
	
	public static final int hint_foreground_material_dark = R.color.hint_foreground_material_dark;
	
	public static final int hint_foreground_material_light = R.color.hint_foreground_material_light;
	
	public static final int icons = R.color.icons;
	
	public static final int icons_dark = R.color.icons_dark;
	
	public static final int icons_medium = R.color.icons_medium;
	
	/**
	 * The line_color entries are independent ids with no numeric order between them. Code that
	 * cycles through them must list them itself rather than step through consecutive id values.
	 */
	public static final int line_color_blue = R.color.line_color_blue;
	
	public static final int line_color_brick = R.color.line_color_brick;
	
	public static final int line_color_green = R.color.line_color_green;
	
	public static final int line_color_orange = R.color.line_color_orange;
	
	public static final int line_color_red = R.color.line_color_red;
	
	public static final int line_color_violet = R.color.line_color_violet;
	
	public static final int line_color_yellow = R.color.line_color_yellow;
	
	/**
	 * The suffixes sort as text, not as numbers. For example, material_grey_50 comes after
	 * material_grey_300 because at the first differing character '5' is greater than '3'.
	 */
	public static final int material_blue_grey_800 = R.color.material_blue_grey_800;
	
	public static final int material_blue_grey_900 = R.color.material_blue_grey_900;
	
	public static final int material_blue_grey_950 = R.color.material_blue_grey_950;
	
	public static final int material_deep_teal_200 = R.color.material_deep_teal_200;
	
	public static final int material_deep_teal_500 = R.color.material_deep_teal_500;
	
	public static final int material_grey_100 = R.color.material_grey_100;
	
	public static final int material_grey_300 = R.color.material_grey_300;
	
	public static final int material_grey_50 = R.color.material_grey_50;
	
	public static final int material_grey_600 = R.color.material_grey_600;
	
	public static final int material_grey_800 = R.color.material_grey_800;
	
	public static final int material_grey_850 = R.color.material_grey_850;
	
	public static final int material_grey_900 = R.color.material_grey_900;
	
	/**
	 * primary_dark_ sorts before primary_material_ because 'd' < 'm' at the first differing
	 * character, even though both belong to the same primary family.
	 */
	public static final int primary_dark_material_dark = R.color.primary_dark_material_dark;
	
	public static final int primary_dark_material_light = R.color.primary_dark_material_light;
	
	public static final int primary_material_dark = R.color.primary_material_dark;
	
	public static final int primary_material_light = R.color.primary_material_light;
	
	public static final int primary_text_default_material_dark = R.color.primary_text_default_material_dark;
	
	public static final int primary_text_default_material_light = R.color.primary_text_default_material_light;
	
	public static final int primary_text_disabled_material_dark = R.color.primary_text_disabled_material_dark;
	
	public static final int primary_text_disabled_material_light = R.color.primary_text_disabled_material_light;
	
	public static final int ripple_material_dark = R.color.ripple_material_dark;
	
	public static final int ripple_material_light = R.color.ripple_material_light;
	
	/**
	 * rowBackground comes before row_dark_green because 'B' (66) is lower than '_' (95) in ASCII.
	 * Sorting here is case-sensitive, not alphabetical by word.
	 */
	public static final int rowBackground = R.color.rowBackground;
	
	public static final int row_dark_green = R.color.row_dark_green;
	
	public static final int row_dark_red = R.color.row_dark_red;
	
	public static final int secondary_text_default_material_dark = R.color.secondary_text_default_material_dark;
	
	public static final int secondary_text_default_material_light = R.color.secondary_text_default_material_light;
	
	public static final int secondary_text_disabled_material_dark = R.color.secondary_text_disabled_material_dark;
	
	public static final int secondary_text_disabled_material_light = R.color.secondary_text_disabled_material_light;
	
	/**
	 * The switch_thumb names nest: "disabled" and "normal" variants sit on either side of the
	 * plain name only because of how the text sorts, not because of any priority between the
	 * states.
	 */
	public static final int switch_thumb_disabled_material_dark = R.color.switch_thumb_disabled_material_dark;
	
	public static final int switch_thumb_disabled_material_light = R.color.switch_thumb_disabled_material_light;
	
	public static final int switch_thumb_material_dark = R.color.switch_thumb_material_dark;
	
	public static final int switch_thumb_material_light = R.color.switch_thumb_material_light;
	
	public static final int switch_thumb_normal_material_dark = R.color.switch_thumb_normal_material_dark;
	
	public static final int switch_thumb_normal_material_light = R.color.switch_thumb_normal_material_light;
	
	/**
	 * text precedes textColorPrimary because a string that is a prefix of another sorts first.
	 */
	public static final int text = R.color.text;
	
	public static final int textColorPrimary = R.color.textColorPrimary;
	
	public static final int textColorSecondary = R.color.textColorSecondary;
	
	public static final int whiteBackground = R.color.whiteBackground;
	
	public static final int windowBackground = R.color.windowBackground;
	
	/**
	 * Returns the literal false on every call and reads no field, so its result does not depend on
	 * unusedOffset or on any resource. With no constructor declared, the class keeps Java's
	 * implicit public no-argument constructor, so instances can still be created even though every
	 * other member is static.
	 */
	public static boolean isUnused() { return false; }
	
}
