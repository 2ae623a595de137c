/*
 * Exposes the app's string resource ids as named int constants, each holding the same value as the
 * R.string field of the same name. Callers pass these ids to Context.getString or
 * Resources.getString to fetch localized text. The class holds no text and performs no lookup.
 * Alongside the ids sit a mutable DEFAULT_FLAGS value and an isEnabled method that is fixed to
 * false. No call order is required: touching any static member initializes the class first, and
 * after that the constants cannot change.
 */
package com.cyvenia.InsuranceAgent;

/**
 * Declared final with no explicit constructor, so the compiler supplies a public no-argument one.
 * The class can therefore be instantiated but not subclassed, and since every member is static an
 * instance adds nothing.
 */
public final class StringResourceIds {

    /**
     * Unlike every other field here, this one is not final, so any code in the process can
     * overwrite it and all readers see the new value. isEnabled does not read it, so changing it
     * has no effect on that method.
     */
    public static int DEFAULT_FLAGS = 32;

    /**
     * Returns the literal false on every call, reading no field and no argument, so callers that
     * branch on it always take the disabled path.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Each constant must name a field that exists in R.string, so deleting or renaming a string
     * resource stops this class from compiling until the matching line is changed. Android
     * generates resource ids at build time and they may shift between builds, so keep these
     * numbers in memory only and do not persist them.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    /**
     * The _format entries are separate resources from their plain counterparts. Choosing which id
     * to pass, and supplying any format arguments to getString, is left entirely to the caller.
     */
    public static final int abc_action_bar_home_description_format = R.string.abc_action_bar_home_description_format;
    public static final int abc_action_bar_home_subtitle_description_format = R.string.abc_action_bar_home_subtitle_description_format;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    /**
     * The search ids form a group of their own. Each one is an independent int, so a screen can
     * use any subset without the others being loaded.
     */
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * Entries are kept in alphabetical order by name. A new resource id should be inserted at its
     * sorted position, so the list stays searchable and duplicate names show up as adjacent lines.
     */
    public static final int about_about = R.string.about_about;
    public static final int about_thanks = R.string.about_thanks;
    public static final int about_title = R.string.about_title;
    /**
     * accept here and decline further down are two unrelated ids. Nothing in this class pairs
     * them, so any dialog that offers both must look up each one itself.
     */
    public static final int accept = R.string.accept;
    /**
     * The action_ ids are plain resource references. Whether each labels a menu item, a title or a
     * button depends on where the caller passes it, not on anything declared here.
     */
    public static final int action_about = R.string.action_about;
    public static final int action_agent = R.string.action_agent;
    /**
     * The _short variants are distinct resources with their own ids. Code that needs a compact
     * label must pick the _short constant explicitly, because nothing maps a long id to its short
     * form.
     */
    public static final int action_agent_short = R.string.action_agent_short;
    public static final int action_agents = R.string.action_agents;
    public static final int action_agents_short = R.string.action_agents_short;
    public static final int action_annulate = R.string.action_annulate;
    public static final int action_appointment = R.string.action_appointment;
    public static final int action_appointments = R.string.action_appointments;
    public static final int action_backup = R.string.action_backup;
    public static final int action_backup_and_restore = R.string.action_backup_and_restore;
    public static final int action_backup_create = R.string.action_backup_create;
    public static final int action_backup_list = R.string.action_backup_list;
    public static final int action_bt_rate = R.string.action_bt_rate;
    public static final int action_claim = R.string.action_claim;
    public static final int action_claims = R.string.action_claims;
    public static final int action_client = R.string.action_client;
    public static final int action_clients = R.string.action_clients;
    public static final int action_companies = R.string.action_companies;
    public static final int action_companies_short = R.string.action_companies_short;
    public static final int action_company = R.string.action_company;
    public static final int action_company_short = R.string.action_company_short;
    public static final int action_contact_name = R.string.action_contact_name;
    public static final int action_contacts = R.string.action_contacts;
    public static final int action_from_camera = R.string.action_from_camera;
    public static final int action_from_image = R.string.action_from_image;
    /**
     * The action_iap_ group only names text resources. No purchase state is kept in this class, so
     * showing the right message for an outcome is up to whatever code handles that outcome.
     */
    public static final int action_iap_ads_disabled = R.string.action_iap_ads_disabled;
    public static final int action_iap_buy_pro = R.string.action_iap_buy_pro;
    public static final int action_iap_cant_purchase = R.string.action_iap_cant_purchase;
    public static final int action_iap_cant_setup = R.string.action_iap_cant_setup;
    public static final int action_iap_cant_verify = R.string.action_iap_cant_verify;
    public static final int action_iap_check_internet = R.string.action_iap_check_internet;
    public static final int action_iap_contact_developer = R.string.action_iap_contact_developer;
    public static final int action_iap_invalid_code = R.string.action_iap_invalid_code;
    public static final int action_iap_local_data = R.string.action_iap_local_data;
    public static final int action_iap_purchase = R.string.action_iap_purchase;
    public static final int action_iap_purchase_failed = R.string.action_iap_purchase_failed;
    public static final int action_iap_purchase_not_valid = R.string.action_iap_purchase_not_valid;
    public static final int action_iap_purchase_succeed = R.string.action_iap_purchase_succeed;
    public static final int action_iap_remove_ads = R.string.action_iap_remove_ads;
    public static final int action_iap_valid_code = R.string.action_iap_valid_code;
    public static final int action_iap_valid_pro = R.string.action_iap_valid_pro;
    /**
     * A duplicated constant name would be a compile error, and a duplicated R.string reference
     * would give two names the same int. When adding ids near a group like this one, check both
     * cases.
     */
    public static final int action_in_app_purchase = R.string.action_in_app_purchase;
    public static final int action_menu = R.string.action_menu;
    public static final int action_payment = R.string.action_payment;
    public static final int action_payments = R.string.action_payments;
    public static final int action_policies = R.string.action_policies;
    public static final int action_policy = R.string.action_policy;
    public static final int action_product = R.string.action_product;
    public static final int action_products = R.string.action_products;
    public static final int action_renew = R.string.action_renew;
    public static final int action_restore = R.string.action_restore;
    public static final int action_settings = R.string.action_settings;
    public static final int action_share_link = R.string.action_share_link;
    public static final int action_share_msg = R.string.action_share_msg;
    public static final int action_share_subject = R.string.action_share_subject;
    public static final int action_statistics = R.string.action_statistics;
    public static final int action_statistics_charts = R.string.action_statistics_charts;
    public static final int action_statistics_reports = R.string.action_statistics_reports;
    /**
     * This name is camelCase while the rest are snake_case. It has to match the R.string field
     * exactly, so it cannot be renamed here unless the resource is renamed too.
     */
    public static final int adUnitId = R.string.adUnitId;
    /**
     * app_build, app_package and app_version are exposed like every other string id. Reading their
     * text still needs a getString call; the int alone is a resource reference, not the value.
     */
    public static final int app_build = R.string.app_build;
    /**
     * The _hint and _summary ids come in pairs for each app setting (currency, date format, hour
     * format, language). Adding a new setting in the same style means adding both resources and
     * both constants.
     */
    public static final int app_currency_hint = R.string.app_currency_hint;
    public static final int app_currency_summary = R.string.app_currency_summary;
    public static final int app_date_format_hint = R.string.app_date_format_hint;
    public static final int app_date_format_summary = R.string.app_date_format_summary;
    /**
     * Only the id of the default currency symbol is held here. The symbol text is resolved through
     * getString, so per-locale resource files can supply a different one.
     */
    public static final int app_default_currency_symbol = R.string.app_default_currency_symbol;
    public static final int app_hour_format_hint = R.string.app_hour_format_hint;
    public static final int app_hour_format_summary = R.string.app_hour_format_summary;
    public static final int app_language_hint = R.string.app_language_hint;
    public static final int app_language_summary = R.string.app_language_summary;
    /**
     * app_name is an ordinary string id in this table. Code reaches the app's label here with
     * getString like any other entry.
     */
    public static final int app_name = R.string.app_name;
    public static final int app_package = R.string.app_package;
    public static final int app_version = R.string.app_version;
    /**
     * Copied from R.string like the rest. Its value is whatever the resource defines, and this
     * class places no constraint on how it is consumed.
     */
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
    /**
     * The auth_ display name ids are kept under their generated names unchanged. Shortening them
     * would break the one-to-one match with R.string that keeps each line compiling.
     */
    public static final int auth_google_play_services_client_facebook_display_name = R.string.auth_google_play_services_client_facebook_display_name;
    public static final int auth_google_play_services_client_google_display_name = R.string.auth_google_play_services_client_google_display_name;
    /**
     * The two pro-only messages differ by name only. Which one applies to a given screen or option
     * is decided by the caller; isEnabled has no part in it, since it returns a fixed false.
     */
    public static final int available_only_in_pro = R.string.available_only_in_pro;
    public static final int available_option_only_in_pro = R.string.available_option_only_in_pro;
    /**
     * The common_android_wear_ ids follow the same rule as every entry: the value is copied from
     * R.string, and a missing resource is a compile error here rather than a runtime failure.
     */
    public static final int common_android_wear_notification_needs_update_text = R.string.common_android_wear_notification_needs_update_text;
    public static final int common_android_wear_update_text = R.string.common_android_wear_update_text;
    public static final int common_android_wear_update_title = R.string.common_android_wear_update_title;
    /**
     * The common_bt_ ids are meant as button labels. Because they are shared constants, changing
     * one resource text changes it on every screen that uses that id.
     */
    public static final int common_bt_accept = R.string.common_bt_accept;
    public static final int common_bt_add = R.string.common_bt_add;
    public static final int common_bt_call = R.string.common_bt_call;
    public static final int common_bt_cancel = R.string.common_bt_cancel;
    public static final int common_bt_continue = R.string.common_bt_continue;
    public static final int common_bt_create = R.string.common_bt_create;
    public static final int common_bt_delete = R.string.common_bt_delete;
    public static final int common_bt_done = R.string.common_bt_done;
    public static final int common_bt_edit = R.string.common_bt_edit;
    public static final int common_bt_email = R.string.common_bt_email;
    public static final int common_bt_list = R.string.common_bt_list;
    public static final int common_bt_more = R.string.common_bt_more;
    public static final int common_bt_new = R.string.common_bt_new;
    public static final int common_bt_ok = R.string.common_bt_ok;
    public static final int common_bt_order_by = R.string.common_bt_order_by;
    public static final int common_bt_rate = R.string.common_bt_rate;
    public static final int common_bt_refresh = R.string.common_bt_refresh;
    public static final int common_bt_return = R.string.common_bt_return;
    public static final int common_bt_save = R.string.common_bt_save;
    public static final int common_bt_search = R.string.common_bt_search;
    public static final int common_bt_share = R.string.common_bt_share;
    public static final int common_bt_sms = R.string.common_bt_sms;
    /**
     * The common_dummy_ ids are regular resources that resolve through getString like any other;
     * nothing in this class marks them as different from real text.
     */
    public static final int common_dummy_email = R.string.common_dummy_email;
    public static final int common_dummy_number = R.string.common_dummy_number;
    public static final int common_dummy_phone = R.string.common_dummy_phone;
    public static final int common_dummy_text = R.string.common_dummy_text;
    public static final int common_dummy_web = R.string.common_dummy_web;
    /**
     * These ids mirror the common_google_play_services_ strings by their exact names. Their text
     * comes from whatever resource defines them, and this class only relays the ints.
     */
    public static final int common_google_play_services_api_unavailable_text = R.string.common_google_play_services_api_unavailable_text;
    public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;
    public static final int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;
    public static final int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;
    public static final int common_google_play_services_error_notification_requested_by_msg = R.string.common_google_play_services_error_notification_requested_by_msg;
    public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;
    /**
     * Separate ids exist for the phone and tablet wording. Nothing here detects the device form,
     * so the caller picks the constant to show.
     */
    public static final int common_google_play_services_install_text_phone = R.string.common_google_play_services_install_text_phone;
    public static final int common_google_play_services_install_text_tablet = R.string.common_google_play_services_install_text_tablet;
    public static final int common_google_play_services_install_title = R.string.common_google_play_services_install_title;
    public static final int common_google_play_services_invalid_account_text = R.string.common_google_play_services_invalid_account_text;
    public static final int common_google_play_services_invalid_account_title = R.string.common_google_play_services_invalid_account_title;
    public static final int common_google_play_services_needs_enabling_title = R.string.common_google_play_services_needs_enabling_title;
    public static final int common_google_play_services_network_error_text = R.string.common_google_play_services_network_error_text;
    public static final int common_google_play_services_network_error_title = R.string.common_google_play_services_network_error_title;
    public static final int common_google_play_services_notification_needs_update_title = R.string.common_google_play_services_notification_needs_update_title;
    public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;
    public static final int common_google_play_services_sign_in_failed_text = R.string.common_google_play_services_sign_in_failed_text;
    public static final int common_google_play_services_sign_in_failed_title = R.string.common_google_play_services_sign_in_failed_title;
    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
    public static final int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;
    public static final int common_google_play_services_unsupported_title = R.string.common_google_play_services_unsupported_title;
    public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;
    public static final int common_google_play_services_update_text = R.string.common_google_play_services_update_text;
    public static final int common_google_play_services_update_title = R.string.common_google_play_services_update_title;
    public static final int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;
    public static final int common_google_play_services_updating_title = R.string.common_google_play_services_updating_title;
    public static final int common_open_on_phone = R.string.common_open_on_phone;
    /**
     * The plain and _long sign-in label ids are independent. The caller chooses between them based
     * on the space available.
     */
    public static final int common_signin_button_text = R.string.common_signin_button_text;
    public static final int common_signin_button_text_long = R.string.common_signin_button_text_long;
    /**
     * The calendar title and message are two ids. A dialog built from them needs two getString
     * calls, one for each.
     */
    public static final int create_calendar_message = R.string.create_calendar_message;
    public static final int create_calendar_title = R.string.create_calendar_title;
    public static final int decline = R.string.decline;
    /**
     * The dialog_backup_ ids give separate texts for delete, error and success, so the code that
     * finishes a backup picks the id to match the outcome it got.
     */
    public static final int dialog_backup_delete = R.string.dialog_backup_delete;
    public static final int dialog_backup_error = R.string.dialog_backup_error;
    public static final int dialog_backup_ok = R.string.dialog_backup_ok;
    public static final int dialog_claim_date_fulfilled_message = R.string.dialog_claim_date_fulfilled_message;
    /**
     * Besides the generic delete message, there are entity-specific variants for agent, client and
     * company. Any other entity falls back to dialog_del_message unless a new resource and
     * constant are added.
     */
    public static final int dialog_del_message = R.string.dialog_del_message;
    public static final int dialog_del_message_agent = R.string.dialog_del_message_agent;
    public static final int dialog_del_message_client = R.string.dialog_del_message_client;
    public static final int dialog_del_message_company = R.string.dialog_del_message_company;
    public static final int dialog_del_progress = R.string.dialog_del_progress;
    public static final int dialog_del_title = R.string.dialog_del_title;
    public static final int dialog_restore_ok = R.string.dialog_restore_ok;
    /**
     * The restore question and restore confirmation are separate ids, so asking first and
     * confirming afterwards uses two distinct lookups.
     */
    public static final int dialog_restore_question = R.string.dialog_restore_question;
    public static final int dialog_saved_message = R.string.dialog_saved_message;
    public static final int dialog_sd_error = R.string.dialog_sd_error;
    /**
     * The validation title, message and required texts are independent ids that a caller combines
     * into one prompt. Reordering these lines does not change their values.
     */
    public static final int dialog_validation_message = R.string.dialog_validation_message;
    public static final int dialog_validation_required = R.string.dialog_validation_required;
    public static final int dialog_validation_title = R.string.dialog_validation_title;
    /**
     * The field_ ids are grouped by a record-type prefix (agent, appointment, claim, client,
     * company, payment, policy, product, statistic). The names group the text only and carry no
     * schema of their own.
     */
    public static final int field_agent_address = R.string.field_agent_address;
    public static final int field_agent_name = R.string.field_agent_name;
    public static final int field_agent_notes = R.string.field_agent_notes;
    public static final int field_agent_phone = R.string.field_agent_phone;
    public static final int field_appointment_agent_id = R.string.field_appointment_agent_id;
    public static final int field_appointment_client_id = R.string.field_appointment_client_id;
    /**
     * Date, time and datetime labels for appointments are three separate ids. Showing a combined
     * field versus split fields means choosing among them.
     */
    public static final int field_appointment_date = R.string.field_appointment_date;
    public static final int field_appointment_datetime = R.string.field_appointment_datetime;
    public static final int field_appointment_notes = R.string.field_appointment_notes;
    public static final int field_appointment_time = R.string.field_appointment_time;
    /**
     * Claim labels include both amount and amount_paid. They are two resources, so the two fields
     * can carry different text.
     */
    public static final int field_claim_amount = R.string.field_claim_amount;
    public static final int field_claim_amount_paid = R.string.field_claim_amount_paid;
    public static final int field_claim_date = R.string.field_claim_date;
    public static final int field_claim_date_fulfilled = R.string.field_claim_date_fulfilled;
    public static final int field_claim_notes = R.string.field_claim_notes;
    public static final int field_claim_policy_id = R.string.field_claim_policy_id;
    public static final int field_claim_status_id = R.string.field_claim_status_id;
    /**
     * The client labels include several phone entries (cellphone, homephone, workphone,
     * emergency_phone). Each has its own id, so each can be localized separately.
     */
    public static final int field_client_address = R.string.field_client_address;
    public static final int field_client_birthday = R.string.field_client_birthday;
    public static final int field_client_cellphone = R.string.field_client_cellphone;
    public static final int field_client_cid = R.string.field_client_cid;
    public static final int field_client_email = R.string.field_client_email;
    public static final int field_client_emergency_contact = R.string.field_client_emergency_contact;
    public static final int field_client_emergency_phone = R.string.field_client_emergency_phone;
    public static final int field_client_gender_id = R.string.field_client_gender_id;
    public static final int field_client_homephone = R.string.field_client_homephone;
    public static final int field_client_marital_status_id = R.string.field_client_marital_status_id;
    public static final int field_client_name = R.string.field_client_name;
    public static final int field_client_notes = R.string.field_client_notes;
    public static final int field_client_type_client_id = R.string.field_client_type_client_id;
    public static final int field_client_workphone = R.string.field_client_workphone;
    /**
     * The company field labels follow the same prefix rule as the other field_ ids. A new company
     * field needs its resource and a constant placed in sorted order here.
     */
    public static final int field_company_address = R.string.field_company_address;
    public static final int field_company_name = R.string.field_company_name;
    public static final int field_company_notes = R.string.field_company_notes;
    public static final int field_company_webpage = R.string.field_company_webpage;
    /**
     * Only amount and date labels exist for payments. Other payment fields would need new
     * resources before constants could point at them.
     */
    public static final int field_payment_amount = R.string.field_payment_amount;
    public static final int field_payment_date = R.string.field_payment_date;
    /**
     * The policy group is the largest field_ set. Every entry is a separate int, so renaming a
     * single policy resource touches only its own line.
     */
    public static final int field_policy_agent_id = R.string.field_policy_agent_id;
    public static final int field_policy_balance = R.string.field_policy_balance;
    public static final int field_policy_charge = R.string.field_policy_charge;
    public static final int field_policy_client_id = R.string.field_policy_client_id;
    public static final int field_policy_company_id = R.string.field_policy_company_id;
    public static final int field_policy_credit = R.string.field_policy_credit;
    public static final int field_policy_deductible = R.string.field_policy_deductible;
    public static final int field_policy_details = R.string.field_policy_details;
    public static final int field_policy_downpayment = R.string.field_policy_downpayment;
    public static final int field_policy_effective_date = R.string.field_policy_effective_date;
    public static final int field_policy_expiration_date = R.string.field_policy_expiration_date;
    public static final int field_policy_insured_summary = R.string.field_policy_insured_summary;
    public static final int field_policy_number = R.string.field_policy_number;
    public static final int field_policy_premium = R.string.field_policy_premium;
    public static final int field_policy_sales_commission = R.string.field_policy_sales_commission;
    public static final int field_policy_status_id = R.string.field_policy_status_id;
    public static final int field_policy_term_length = R.string.field_policy_term_length;
    public static final int field_policy_type_frequency_payment_id = R.string.field_policy_type_frequency_payment_id;
    public static final int field_policy_type_payment_id = R.string.field_policy_type_payment_id;
    public static final int field_policy_type_policy_id = R.string.field_policy_type_policy_id;
    /**
     * The product labels cover details and name only, matching the product resources that exist in
     * R.string.
     */
    public static final int field_product_details = R.string.field_product_details;
    public static final int field_product_name = R.string.field_product_name;
    /**
     * A single statistic label id. A statistics screen that needs more labels must add both the
     * resource and a constant.
     */
    public static final int field_statistic_period_id = R.string.field_statistic_period_id;
    /**
     * Same pattern as every entry: a final int equal to R.string.image_title, fixed once the class
     * is initialized.
     */
    public static final int image_title = R.string.image_title;
    /**
     * The msg_ ids cover camera, image selection and rating prompts. Each outcome has its own id,
     * so the code reporting it picks the matching constant.
     */
    public static final int msg_no_camera = R.string.msg_no_camera;
    /**
     * The rating flow uses several ids (app, fail, later, msg, no). Building the prompt is left to
     * the caller, which looks up each text it shows.
     */
    public static final int msg_rate_app = R.string.msg_rate_app;
    public static final int msg_rate_fail = R.string.msg_rate_fail;
    public static final int msg_rate_later = R.string.msg_rate_later;
    public static final int msg_rate_msg = R.string.msg_rate_msg;
    public static final int msg_rate_no = R.string.msg_rate_no;
    public static final int msg_select_image = R.string.msg_select_image;
    public static final int msg_select_image_failed = R.string.msg_select_image_failed;
    /**
     * The permission_ ids separate the general and storage-specific texts. Code handling a refused
     * permission chooses between them; this class keeps no permission state.
     */
    public static final int permission_not_available = R.string.permission_not_available;
    public static final int permission_request = R.string.permission_request;
    public static final int permission_save_disabled = R.string.permission_save_disabled;
    public static final int permission_storage_access = R.string.permission_storage_access;
    public static final int permission_storage_not_available = R.string.permission_storage_not_available;
    public static final int permission_storage_request = R.string.permission_storage_request;
    /**
     * settings_permissions is a lone id outside the permission_ prefix group, placed here by
     * alphabetical order rather than by meaning.
     */
    public static final int settings_permissions = R.string.settings_permissions;
    /**
     * status_bar_notification_info_overflow is listed under its generated name like the rest. It
     * is a plain resource id, relayed unchanged.
     */
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
    /**
     * The picture-storage title and message are two ids, looked up separately when a prompt is
     * built from them.
     */
    public static final int store_picture_message = R.string.store_picture_message;
    public static final int store_picture_title = R.string.store_picture_title;
    /**
     * The template_ ids name one text resource per category (health, other, property, travel,
     * vehicle). Adding a category needs a new resource and a constant here in sorted order.
     */
    public static final int template_health = R.string.template_health;
    public static final int template_other = R.string.template_other;
    public static final int template_property = R.string.template_property;
    public static final int template_travel = R.string.template_travel;
    /**
     * Last entry. New ids whose names sort after template_vehicle go below this line, inside the
     * closing brace.
     */
    public static final int template_vehicle = R.string.template_vehicle;
}
