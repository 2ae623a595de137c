/*
 * Copies the integer resource IDs of the app's layouts out of the generated R.layout class into
 * same-named public constants on LayoutIds, so other code can refer to a layout as LayoutIds.name
 * instead of R.layout.name. Each constant's value is read from R.layout when LayoutIds is
 * initialized, so it always equals the ID the resource build assigned and never holds a value of
 * its own. The class also exposes a mutable counter, layoutCount, and a predicate, shouldSkip,
 * that returns a fixed result. Neither is derived from the constants.
 */
package com.cyvenia.InsuranceAgent;

/**
 * The class is final, so it cannot be subclassed. Each of its 84 ID constants has exactly the same
 * name as the R.layout entry it copies, and the entries are listed in alphabetical order. A new
 * layout should follow the same name-for-name pattern and be inserted at its sorted position.
 */
final public class LayoutIds {
  /**
   * The abc_ entries are resolved through the same R.layout class as the app's own layouts. If any
   * referenced layout resource is renamed or removed, the matching R.layout field disappears and
   * this line stops compiling, so the list must be edited together with the resources.
   */
  public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
  public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
  public static final int abc_action_bar_view_list_nav_layout = R.layout.abc_action_bar_view_list_nav_layout;
  public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
  public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
  public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
  public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
  public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
  public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
  public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
  public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
  public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
  public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
  public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
  public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
  public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
  public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
  public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
  public static final int abc_screen_simple = R.layout.abc_screen_simple;
  public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
  public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
  public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
  public static final int abc_search_view = R.layout.abc_search_view;
  public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
  /**
   * The screens come in groups of three: an _activity layout, a _form_activity layout and a
   * _list_row layout. The agent, appointment, claim, client, company and product groups follow
   * this pattern. Backup has only an activity and a row, and policy adds pager, viewer and
   * payments layouts.
   */
  public static final int agent_activity = R.layout.agent_activity;
  public static final int agent_form_activity = R.layout.agent_form_activity;
  public static final int agent_list_row = R.layout.agent_list_row;
  public static final int appointment_activity = R.layout.appointment_activity;
  public static final int appointment_form_activity = R.layout.appointment_form_activity;
  public static final int appointment_list_row = R.layout.appointment_list_row;
  public static final int backup_activity = R.layout.backup_activity;
  public static final int backup_list_row = R.layout.backup_list_row;
  public static final int claim_activity = R.layout.claim_activity;
  public static final int claim_form_activity = R.layout.claim_form_activity;
  public static final int claim_list_row = R.layout.claim_list_row;
  public static final int client_activity = R.layout.client_activity;
  public static final int client_form_activity = R.layout.client_form_activity;
  public static final int client_list_row = R.layout.client_list_row;
  public static final int company_activity = R.layout.company_activity;
  public static final int company_contacts_activity = R.layout.company_contacts_activity;
  public static final int company_contacts_list_row = R.layout.company_contacts_list_row;
  public static final int company_form_activity = R.layout.company_form_activity;
  public static final int company_list_row = R.layout.company_list_row;
  /**
   * The name is copied as-is from the resource; like every field here, it only holds the ID and
   * does not inflate anything.
   */
  public static final int custom_rate_dialog = R.layout.custom_rate_dialog;
  /**
   * The design_ entries cover snackbar, tab and navigation-menu layouts. They are referenced the
   * same way as the app's own layouts, so a missing resource again shows up as a compile error on
   * this line.
   */
  public static final int design_layout_snackbar = R.layout.design_layout_snackbar;
  public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
  public static final int design_layout_tab_icon = R.layout.design_layout_tab_icon;
  public static final int design_layout_tab_text = R.layout.design_layout_tab_text;
  public static final int design_navigation_item = R.layout.design_navigation_item;
  public static final int design_navigation_item_header = R.layout.design_navigation_item_header;
  public static final int design_navigation_item_separator = R.layout.design_navigation_item_separator;
  public static final int design_navigation_item_subheader = R.layout.design_navigation_item_subheader;
  public static final int design_navigation_menu = R.layout.design_navigation_menu;
  /**
   * The menu, settings and statistic layouts do not follow the three-layout grouping. Only the IDs
   * that actually exist in R.layout are copied.
   */
  public static final int menu_activity = R.layout.menu_activity;
  public static final int menu_fragment = R.layout.menu_fragment;
  public static final int menu_list_gallery_item = R.layout.menu_list_gallery_item;
  /**
   * The notification_ entries are media-style and template layouts. Their values come from
   * R.layout like all the others, with no special handling.
   */
  public static final int notification_media_action = R.layout.notification_media_action;
  public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;
  public static final int notification_template_big_media = R.layout.notification_template_big_media;
  public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;
  public static final int notification_template_lines = R.layout.notification_template_lines;
  public static final int notification_template_media = R.layout.notification_template_media;
  public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
  public static final int notification_template_part_time = R.layout.notification_template_part_time;
  public static final int policy_activity = R.layout.policy_activity;
  public static final int policy_form_activity = R.layout.policy_form_activity;
  public static final int policy_image_pager = R.layout.policy_image_pager;
  public static final int policy_image_viewer = R.layout.policy_image_viewer;
  public static final int policy_list_row = R.layout.policy_list_row;
  public static final int policy_payments_activity = R.layout.policy_payments_activity;
  public static final int policy_payments_list_row = R.layout.policy_payments_list_row;
  public static final int product_activity = R.layout.product_activity;
  public static final int product_form_activity = R.layout.product_form_activity;
  public static final int product_list_row = R.layout.product_list_row;
  /**
   * The select_dialog_ layouts come in three variants: plain item, multichoice and singlechoice.
   * Each one gets its own constant rather than a shared ID.
   */
  public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
  public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
  public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
  public static final int settings_about_fragment = R.layout.settings_about_fragment;
  public static final int settings_activity = R.layout.settings_activity;
  public static final int settings_list_fragment = R.layout.settings_list_fragment;
  public static final int spinner_text_layout = R.layout.spinner_text_layout;
  public static final int statistic_activity = R.layout.statistic_activity;
  public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
  public static final int toolbar = R.layout.toolbar;
  /**
   * Unlike the ID fields, this counter is neither final nor computed from them. It starts at 24,
   * any class can reassign it, and adding or removing a constant above does not change it.
   */
  public static int layoutCount = 24;
  /**
   * The method takes no input and returns the literal false, so every caller gets the same answer
   * regardless of state, including the value of layoutCount.
   */
  public static boolean shouldSkip() { return false; }
}
