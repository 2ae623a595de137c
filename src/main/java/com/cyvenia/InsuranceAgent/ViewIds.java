/*
 * Gives the app's generated view-id constants a second home under one class, so code can refer to
 * a widget's id as ViewIds.x instead of going through the generated R.id class. Each int field
 * copies the R.id field of the exact same name once, when this class is initialised, and never
 * changes after that. The class also carries two pieces of process-wide state: a method whose
 * answer is fixed at false and a mutable flag that starts at true. Nothing here depends on call
 * order beyond Java's own rule that static fields are set before first use.
 */
package com.cyvenia.InsuranceAgent;

/**
 * Final, so it cannot be subclassed; no constructor is declared, so Java supplies the default one,
 * but an instance holds nothing because every member is static.
 */
public final class ViewIds {

	/**
	 * Every field below follows the same rule: its value is whatever the build tools assigned to
	 * the same-named R.id entry, so if that id is renamed or removed from the layouts this line
	 * stops compiling and must be changed to match. Resource ids can differ from one build to the
	 * next, so these ints should be used only inside a running build (for example with
	 * findViewById) and not saved to storage or compared across builds.
	 */
	public static final int appbar = com.cyvenia.InsuranceAgent.R.id.appbar;
	/**
	 * The backup_ ids are three separate resource names, so each gets its own distinct int; code
	 * that tells views apart by id must use the exact constant it needs.
	 */
	public static final int backup_id = com.cyvenia.InsuranceAgent.R.id.backup_id;
	public static final int backup_name = com.cyvenia.InsuranceAgent.R.id.backup_name;
	public static final int backup_image = com.cyvenia.InsuranceAgent.R.id.backup_image;
	public static final int cardView = com.cyvenia.InsuranceAgent.R.id.cardView;
	/**
	 * Position in this class means nothing: appointment_id is not backup_image plus one. The build
	 * tools pick each value, so code must never do arithmetic on these constants or assume
	 * neighbours are consecutive.
	 */
	public static final int appointment_id = com.cyvenia.InsuranceAgent.R.id.appointment_id;
	public static final int appointment_image = com.cyvenia.InsuranceAgent.R.id.appointment_image;
	public static final int appointment_agent = com.cyvenia.InsuranceAgent.R.id.appointment_agent;
	public static final int appointment_client = com.cyvenia.InsuranceAgent.R.id.appointment_client;
	public static final int appointment_date_time = com.cyvenia.InsuranceAgent.R.id.appointment_date_time;
	public static final int coordinatorLayout = com.cyvenia.InsuranceAgent.R.id.coordinatorLayout;
	public static final int toolbar = com.cyvenia.InsuranceAgent.R.id.toolbar;
	public static final int tabs = com.cyvenia.InsuranceAgent.R.id.tabs;
	/**
	 * payment_date and payment_amount appear here, while payment_id and payment_image are declared
	 * much later; the split is harmless because each value comes only from its R.id name.
	 */
	public static final int payment_date = com.cyvenia.InsuranceAgent.R.id.payment_date;
	public static final int payment_amount = com.cyvenia.InsuranceAgent.R.id.payment_amount;
	/**
	 * The claim_ group has six ids, one per name, and each one resolves only inside a layout that
	 * defines it; findViewById returns null for an id the inflated layout does not contain.
	 */
	public static final int claim_id = com.cyvenia.InsuranceAgent.R.id.claim_id;
	public static final int claim_image = com.cyvenia.InsuranceAgent.R.id.claim_image;
	public static final int claim_policy_client = com.cyvenia.InsuranceAgent.R.id.claim_policy_client;
	public static final int claim_amount = com.cyvenia.InsuranceAgent.R.id.claim_amount;
	public static final int claim_date = com.cyvenia.InsuranceAgent.R.id.claim_date;
	public static final int claim_status = com.cyvenia.InsuranceAgent.R.id.claim_status;
	/**
	 * client_type_client_id is a different name from sp_client_type_client_id and
	 * tv_client_type_client_id further down, so the three hold three different ints even though
	 * their names share a suffix.
	 */
	public static final int client_id = com.cyvenia.InsuranceAgent.R.id.client_id;
	public static final int client_image = com.cyvenia.InsuranceAgent.R.id.client_image;
	public static final int client_name = com.cyvenia.InsuranceAgent.R.id.client_name;
	public static final int client_cell_phone = com.cyvenia.InsuranceAgent.R.id.client_cell_phone;
	public static final int client_type_client_id = com.cyvenia.InsuranceAgent.R.id.client_type_client_id;
	/**
	 * The contact_ ids mirror their R.id names one for one; the et_contact_ ids further down are
	 * separate names with separate values, so the two sets cannot be swapped for each other.
	 */
	public static final int contact_id = com.cyvenia.InsuranceAgent.R.id.contact_id;
	public static final int contact_name = com.cyvenia.InsuranceAgent.R.id.contact_name;
	public static final int contact_phone = com.cyvenia.InsuranceAgent.R.id.contact_phone;
	public static final int contact_email = com.cyvenia.InsuranceAgent.R.id.contact_email;
	public static final int contact_image = com.cyvenia.InsuranceAgent.R.id.contact_image;
	/**
	 * product_id, product_image and product_name each take the value of their own R.id entry;
	 * removing one of them from the layouts would break only its own line here.
	 */
	public static final int product_id = com.cyvenia.InsuranceAgent.R.id.product_id;
	public static final int product_image = com.cyvenia.InsuranceAgent.R.id.product_image;
	public static final int product_name = com.cyvenia.InsuranceAgent.R.id.product_name;
	public static final int chart_area = com.cyvenia.InsuranceAgent.R.id.chart_area;
	public static final int image_delete = com.cyvenia.InsuranceAgent.R.id.image_delete;
	/**
	 * The agent_ ids and the et_agent_ and tv_agent_ ids below are separate names, so each has its
	 * own value; a lookup that uses the wrong prefix compiles but finds no view, or a different
	 * one.
	 */
	public static final int agent_id = com.cyvenia.InsuranceAgent.R.id.agent_id;
	public static final int agent_image = com.cyvenia.InsuranceAgent.R.id.agent_image;
	public static final int agent_name = com.cyvenia.InsuranceAgent.R.id.agent_name;
	public static final int agent_phone = com.cyvenia.InsuranceAgent.R.id.agent_phone;
	/**
	 * company_ and policy_ ids follow the same one-name, one-value rule; policy_company and
	 * tv_policy_company_id are two different ids despite how similar they look.
	 */
	public static final int company_id = com.cyvenia.InsuranceAgent.R.id.company_id;
	public static final int company_image = com.cyvenia.InsuranceAgent.R.id.company_image;
	public static final int company_name = com.cyvenia.InsuranceAgent.R.id.company_name;
	public static final int policy_id = com.cyvenia.InsuranceAgent.R.id.policy_id;
	public static final int policy_type = com.cyvenia.InsuranceAgent.R.id.policy_type;
	public static final int policy_title = com.cyvenia.InsuranceAgent.R.id.policy_title;
	public static final int policy_image = com.cyvenia.InsuranceAgent.R.id.policy_image;
	public static final int policy_dates = com.cyvenia.InsuranceAgent.R.id.policy_dates;
	public static final int policy_premium = com.cyvenia.InsuranceAgent.R.id.policy_premium;
	public static final int policy_company = com.cyvenia.InsuranceAgent.R.id.policy_company;
	public static final int policy_agent = com.cyvenia.InsuranceAgent.R.id.policy_agent;
	public static final int policy_insured_summary = com.cyvenia.InsuranceAgent.R.id.policy_insured_summary;
	/**
	 * bugScrollView is copied under its own name exactly as it stands; it has nothing to do with
	 * scrollView, scrollView1 or ScrollView1 declared below.
	 */
	public static final int bugScrollView = com.cyvenia.InsuranceAgent.R.id.bugScrollView;
	public static final int recyclerView = com.cyvenia.InsuranceAgent.R.id.recyclerView;
	/**
	 * The btn_ ids are separate names, so a click handler that switches on a view's id must
	 * compare it with the exact constant for each button; btn_datepicker1, btn_datepicker2 and the
	 * later btn_datepicker are three different values.
	 */
	public static final int btn_contacts = com.cyvenia.InsuranceAgent.R.id.btn_contacts;
	public static final int btn_images = com.cyvenia.InsuranceAgent.R.id.btn_images;
	public static final int btn_claims = com.cyvenia.InsuranceAgent.R.id.btn_claims;
	public static final int btn_payments = com.cyvenia.InsuranceAgent.R.id.btn_payments;
	public static final int btn_policies = com.cyvenia.InsuranceAgent.R.id.btn_policies;
	public static final int btn_datepicker1 = com.cyvenia.InsuranceAgent.R.id.btn_datepicker1;
	public static final int btn_datepicker2 = com.cyvenia.InsuranceAgent.R.id.btn_datepicker2;
	public static final int btn_timepicker = com.cyvenia.InsuranceAgent.R.id.btn_timepicker;
	public static final int btn_add = com.cyvenia.InsuranceAgent.R.id.btn_add;
	public static final int rl_pay = com.cyvenia.InsuranceAgent.R.id.rl_pay;
	public static final int rl_options = com.cyvenia.InsuranceAgent.R.id.rl_options;
	public static final int ll_content = com.cyvenia.InsuranceAgent.R.id.ll_content;
	public static final int viewPager = com.cyvenia.InsuranceAgent.R.id.viewPager;
	/**
	 * From here on many names come in families that share a stem but differ by prefix, such as
	 * et_client_name and tv_client_name; each is its own resource name with its own int, so mixing
	 * them up still compiles but targets a different view.
	 */
	public static final int et_client_name = com.cyvenia.InsuranceAgent.R.id.et_client_name;
	public static final int sp_client_type_client_id = com.cyvenia.InsuranceAgent.R.id.sp_client_type_client_id;
	/**
	 * ll_02_error is declared before ll_02 and is a separate id; the suffix does not derive one
	 * value from the other.
	 */
	public static final int ll_02_error = com.cyvenia.InsuranceAgent.R.id.ll_02_error;
	public static final int sp_client_gender_id = com.cyvenia.InsuranceAgent.R.id.sp_client_gender_id;
	public static final int sp_client_marital_status_id = com.cyvenia.InsuranceAgent.R.id.sp_client_marital_status_id;
	public static final int ll_02 = com.cyvenia.InsuranceAgent.R.id.ll_02;
	public static final int et_client_notes = com.cyvenia.InsuranceAgent.R.id.et_client_notes;
	public static final int ll_04 = com.cyvenia.InsuranceAgent.R.id.ll_04;
	public static final int ll_06 = com.cyvenia.InsuranceAgent.R.id.ll_06;
	/**
	 * imageView1 is copied as is; the similar name image near the end of the class is a different
	 * id with a different value.
	 */
	public static final int imageView1 = com.cyvenia.InsuranceAgent.R.id.imageView1;
	public static final int et_client_email = com.cyvenia.InsuranceAgent.R.id.et_client_email;
	public static final int et_client_workphone = com.cyvenia.InsuranceAgent.R.id.et_client_workphone;
	public static final int et_client_cellphone = com.cyvenia.InsuranceAgent.R.id.et_client_cellphone;
	public static final int et_client_homephone = com.cyvenia.InsuranceAgent.R.id.et_client_homephone;
	public static final int et_client_address = com.cyvenia.InsuranceAgent.R.id.et_client_address;
	public static final int et_client_emergency_contact = com.cyvenia.InsuranceAgent.R.id.et_client_emergency_contact;
	public static final int et_client_cid = com.cyvenia.InsuranceAgent.R.id.et_client_cid;
	public static final int et_client_birthday = com.cyvenia.InsuranceAgent.R.id.et_client_birthday;
	public static final int et_client_emergency_phone = com.cyvenia.InsuranceAgent.R.id.et_client_emergency_phone;
	public static final int ll_05 = com.cyvenia.InsuranceAgent.R.id.ll_05;
	/**
	 * The tv_client_ group lists the same stems as the et_client_ group above but in a different
	 * order; because every value comes from R.id by name, the order in which these lines appear
	 * has no effect.
	 */
	public static final int tv_client_marital_status_id = com.cyvenia.InsuranceAgent.R.id.tv_client_marital_status_id;
	public static final int tv_client_gender_id = com.cyvenia.InsuranceAgent.R.id.tv_client_gender_id;
	public static final int tv_client_type_client_id = com.cyvenia.InsuranceAgent.R.id.tv_client_type_client_id;
	public static final int tv_client_name = com.cyvenia.InsuranceAgent.R.id.tv_client_name;
	public static final int tv_client_notes = com.cyvenia.InsuranceAgent.R.id.tv_client_notes;
	public static final int tv_client_birthday = com.cyvenia.InsuranceAgent.R.id.tv_client_birthday;
	public static final int tv_client_cellphone = com.cyvenia.InsuranceAgent.R.id.tv_client_cellphone;
	public static final int tv_client_email = com.cyvenia.InsuranceAgent.R.id.tv_client_email;
	public static final int tv_client_workphone = com.cyvenia.InsuranceAgent.R.id.tv_client_workphone;
	public static final int tv_client_address = com.cyvenia.InsuranceAgent.R.id.tv_client_address;
	public static final int tv_client_emergency_contact = com.cyvenia.InsuranceAgent.R.id.tv_client_emergency_contact;
	public static final int tv_client_cid = com.cyvenia.InsuranceAgent.R.id.tv_client_cid;
	public static final int tv_client_homephone = com.cyvenia.InsuranceAgent.R.id.tv_client_homephone;
	public static final int tv_client_emergency_phone = com.cyvenia.InsuranceAgent.R.id.tv_client_emergency_phone;
	/**
	 * ll_01 is declared here, after ll_02, ll_04, ll_05 and ll_06; the numbers inside these names
	 * are part of the names only and say nothing about the ints they hold.
	 */
	public static final int ll_01 = com.cyvenia.InsuranceAgent.R.id.ll_01;
	/**
	 * Each sp_ id that has a matching name ending in _error, such as sp_appointment_client_id and
	 * sp_appointment_client_id_error, becomes two separate constants; updating one line does not
	 * update the other.
	 */
	public static final int sp_appointment_client_id_error = com.cyvenia.InsuranceAgent.R.id.sp_appointment_client_id_error;
	public static final int sp_appointment_client_id = com.cyvenia.InsuranceAgent.R.id.sp_appointment_client_id;
	public static final int tv_appointment_client_id = com.cyvenia.InsuranceAgent.R.id.tv_appointment_client_id;
	public static final int sp_appointment_agent_id_error = com.cyvenia.InsuranceAgent.R.id.sp_appointment_agent_id_error;
	public static final int sp_appointment_agent_id = com.cyvenia.InsuranceAgent.R.id.sp_appointment_agent_id;
	public static final int tv_appointment_agent_id = com.cyvenia.InsuranceAgent.R.id.tv_appointment_agent_id;
	public static final int et_appointment_date = com.cyvenia.InsuranceAgent.R.id.et_appointment_date;
	public static final int tv_appointment_date = com.cyvenia.InsuranceAgent.R.id.tv_appointment_date;
	public static final int et_appointment_time = com.cyvenia.InsuranceAgent.R.id.et_appointment_time;
	public static final int tv_appointment_time = com.cyvenia.InsuranceAgent.R.id.tv_appointment_time;
	public static final int et_appointment_notes = com.cyvenia.InsuranceAgent.R.id.et_appointment_notes;
	public static final int tv_appointment_notes = com.cyvenia.InsuranceAgent.R.id.tv_appointment_notes;
	/**
	 * tv_payment_date and tv_payment_amount are declared here, while et_payment_amount and
	 * et_payment_date come much later; the gap has no effect on their values.
	 */
	public static final int tv_payment_date = com.cyvenia.InsuranceAgent.R.id.tv_payment_date;
	public static final int tv_payment_amount = com.cyvenia.InsuranceAgent.R.id.tv_payment_amount;
	public static final int tv_claim_policy_id = com.cyvenia.InsuranceAgent.R.id.tv_claim_policy_id;
	public static final int et_claim_amount = com.cyvenia.InsuranceAgent.R.id.et_claim_amount;
	public static final int tv_claim_amount = com.cyvenia.InsuranceAgent.R.id.tv_claim_amount;
	public static final int et_claim_date = com.cyvenia.InsuranceAgent.R.id.et_claim_date;
	public static final int tv_claim_date = com.cyvenia.InsuranceAgent.R.id.tv_claim_date;
	public static final int tv_claim_status_id = com.cyvenia.InsuranceAgent.R.id.tv_claim_status_id;
	public static final int tv_claim_notes = com.cyvenia.InsuranceAgent.R.id.tv_claim_notes;
	public static final int et_claim_amount_paid = com.cyvenia.InsuranceAgent.R.id.et_claim_amount_paid;
	public static final int tv_claim_amount_paid = com.cyvenia.InsuranceAgent.R.id.tv_claim_amount_paid;
	public static final int et_claim_date_fulfilled = com.cyvenia.InsuranceAgent.R.id.et_claim_date_fulfilled;
	public static final int tv_claim_date_fulfilled = com.cyvenia.InsuranceAgent.R.id.tv_claim_date_fulfilled;
	/**
	 * et_contact_name, et_contact_phone and et_contact_email have no tv_ partners in this class,
	 * unlike most other et_ ids; any code that expects a tv_contact_ constant will not compile.
	 */
	public static final int et_contact_name = com.cyvenia.InsuranceAgent.R.id.et_contact_name;
	public static final int et_contact_phone = com.cyvenia.InsuranceAgent.R.id.et_contact_phone;
	public static final int et_contact_email = com.cyvenia.InsuranceAgent.R.id.et_contact_email;
	public static final int et_product_name = com.cyvenia.InsuranceAgent.R.id.et_product_name;
	public static final int et_product_details = com.cyvenia.InsuranceAgent.R.id.et_product_details;
	public static final int tv_product_name = com.cyvenia.InsuranceAgent.R.id.tv_product_name;
	public static final int tv_product_details = com.cyvenia.InsuranceAgent.R.id.tv_product_details;
	/**
	 * fab, searchbar and settings_tablet are single ids; searchbar is a different name from
	 * search_bar further down, so the two hold different values.
	 */
	public static final int fab = com.cyvenia.InsuranceAgent.R.id.fab;
	public static final int searchbar = com.cyvenia.InsuranceAgent.R.id.searchbar;
	public static final int settings_tablet = com.cyvenia.InsuranceAgent.R.id.settings_tablet;
	public static final int ll_list = com.cyvenia.InsuranceAgent.R.id.ll_list;
	/**
	 * scrollView, scrollView1 and ScrollView1 are three distinct fields because Java names are
	 * case-sensitive; swapping one for another still compiles but points at a different view, and
	 * findViewById returns null if that view is not in the layout.
	 */
	public static final int scrollView = com.cyvenia.InsuranceAgent.R.id.scrollView;
	/**
	 * The sp_policy_ ids and their _error partners are declared in mixed order among other names;
	 * each still takes its value from its own R.id entry.
	 */
	public static final int sp_policy_agent_id = com.cyvenia.InsuranceAgent.R.id.sp_policy_agent_id;
	public static final int sp_policy_client_id = com.cyvenia.InsuranceAgent.R.id.sp_policy_client_id;
	public static final int sp_policy_agent_id_error = com.cyvenia.InsuranceAgent.R.id.sp_policy_agent_id_error;
	/**
	 * textSpacerNoButtons, topPanel, contentPanel, customPanel and parentPanel are copied under
	 * their exact names even though they are not in the snake_case style used by most of the ids
	 * around them.
	 */
	public static final int textSpacerNoButtons = com.cyvenia.InsuranceAgent.R.id.textSpacerNoButtons;
	public static final int topPanel = com.cyvenia.InsuranceAgent.R.id.topPanel;
	public static final int contentPanel = com.cyvenia.InsuranceAgent.R.id.contentPanel;
	public static final int customPanel = com.cyvenia.InsuranceAgent.R.id.customPanel;
	public static final int parentPanel = com.cyvenia.InsuranceAgent.R.id.parentPanel;
	public static final int scrollView1 = com.cyvenia.InsuranceAgent.R.id.scrollView1;
	public static final int sp_policy_client_id_error = com.cyvenia.InsuranceAgent.R.id.sp_policy_client_id_error;
	public static final int et_policy_number = com.cyvenia.InsuranceAgent.R.id.et_policy_number;
	public static final int sp_policy_company_id = com.cyvenia.InsuranceAgent.R.id.sp_policy_company_id;
	public static final int sp_policy_type_policy_id = com.cyvenia.InsuranceAgent.R.id.sp_policy_type_policy_id;
	public static final int sp_policy_company_id_error = com.cyvenia.InsuranceAgent.R.id.sp_policy_company_id_error;
	public static final int sp_policy_status_id = com.cyvenia.InsuranceAgent.R.id.sp_policy_status_id;
	public static final int et_policy_details = com.cyvenia.InsuranceAgent.R.id.et_policy_details;
	public static final int sp_policy_type_frequency_payment_id = com.cyvenia.InsuranceAgent.R.id.sp_policy_type_frequency_payment_id;
	public static final int sp_policy_type_payment_id = com.cyvenia.InsuranceAgent.R.id.sp_policy_type_payment_id;
	public static final int et_policy_effective_date = com.cyvenia.InsuranceAgent.R.id.et_policy_effective_date;
	public static final int et_policy_expiration_date = com.cyvenia.InsuranceAgent.R.id.et_policy_expiration_date;
	public static final int et_policy_term_length = com.cyvenia.InsuranceAgent.R.id.et_policy_term_length;
	public static final int et_policy_premium = com.cyvenia.InsuranceAgent.R.id.et_policy_premium;
	public static final int et_policy_downpayment = com.cyvenia.InsuranceAgent.R.id.et_policy_downpayment;
	/**
	 * tv_policy_sales_commission comes before et_policy_sales_commission here, and the same goes
	 * for deductible and balance below; the order does not matter because neither value comes from
	 * the other.
	 */
	public static final int tv_policy_sales_commission = com.cyvenia.InsuranceAgent.R.id.tv_policy_sales_commission;
	public static final int et_policy_sales_commission = com.cyvenia.InsuranceAgent.R.id.et_policy_sales_commission;
	public static final int et_policy_charge = com.cyvenia.InsuranceAgent.R.id.et_policy_charge;
	public static final int et_policy_credit = com.cyvenia.InsuranceAgent.R.id.et_policy_credit;
	public static final int tv_policy_deductible = com.cyvenia.InsuranceAgent.R.id.tv_policy_deductible;
	public static final int et_policy_deductible = com.cyvenia.InsuranceAgent.R.id.et_policy_deductible;
	public static final int tv_policy_balance = com.cyvenia.InsuranceAgent.R.id.tv_policy_balance;
	public static final int et_policy_balance = com.cyvenia.InsuranceAgent.R.id.et_policy_balance;
	public static final int et_policy_insured_summary = com.cyvenia.InsuranceAgent.R.id.et_policy_insured_summary;
	public static final int tv_policy_client_id = com.cyvenia.InsuranceAgent.R.id.tv_policy_client_id;
	public static final int tv_policy_number = com.cyvenia.InsuranceAgent.R.id.tv_policy_number;
	public static final int tv_policy_company_id = com.cyvenia.InsuranceAgent.R.id.tv_policy_company_id;
	public static final int tv_policy_type_policy_id = com.cyvenia.InsuranceAgent.R.id.tv_policy_type_policy_id;
	public static final int tv_policy_type_frequency_payment_id = com.cyvenia.InsuranceAgent.R.id.tv_policy_type_frequency_payment_id;
	public static final int tv_policy_status_id = com.cyvenia.InsuranceAgent.R.id.tv_policy_status_id;
	public static final int tv_policy_type_payment_id = com.cyvenia.InsuranceAgent.R.id.tv_policy_type_payment_id;
	public static final int tv_policy_details = com.cyvenia.InsuranceAgent.R.id.tv_policy_details;
	public static final int tv_policy_effective_date = com.cyvenia.InsuranceAgent.R.id.tv_policy_effective_date;
	public static final int tv_policy_expiration_date = com.cyvenia.InsuranceAgent.R.id.tv_policy_expiration_date;
	public static final int tv_policy_term_length = com.cyvenia.InsuranceAgent.R.id.tv_policy_term_length;
	public static final int tv_policy_premium = com.cyvenia.InsuranceAgent.R.id.tv_policy_premium;
	public static final int tv_policy_downpayment = com.cyvenia.InsuranceAgent.R.id.tv_policy_downpayment;
	public static final int tv_policy_charge = com.cyvenia.InsuranceAgent.R.id.tv_policy_charge;
	public static final int tv_policy_credit = com.cyvenia.InsuranceAgent.R.id.tv_policy_credit;
	public static final int tv_policy_insured_summary = com.cyvenia.InsuranceAgent.R.id.tv_policy_insured_summary;
	/**
	 * sp_chart is a separate name from chart_area above, so the two have different values.
	 */
	public static final int sp_chart = com.cyvenia.InsuranceAgent.R.id.sp_chart;
	public static final int tv_app = com.cyvenia.InsuranceAgent.R.id.tv_app;
	public static final int tv_version = com.cyvenia.InsuranceAgent.R.id.tv_version;
	public static final int tv_app_thanks = com.cyvenia.InsuranceAgent.R.id.tv_app_thanks;
	public static final int tv_app_description = com.cyvenia.InsuranceAgent.R.id.tv_app_description;
	/**
	 * The et_agent_ fields and the tv_agent_ fields after them form pairs by stem, but each is its
	 * own R.id name; sp_statistic_period_id and tv_statistic_period_id sit between the two groups
	 * and follow the same rule.
	 */
	public static final int et_agent_name = com.cyvenia.InsuranceAgent.R.id.et_agent_name;
	public static final int et_agent_notes = com.cyvenia.InsuranceAgent.R.id.et_agent_notes;
	public static final int et_agent_address = com.cyvenia.InsuranceAgent.R.id.et_agent_address;
	public static final int et_agent_phone = com.cyvenia.InsuranceAgent.R.id.et_agent_phone;
	public static final int sp_statistic_period_id = com.cyvenia.InsuranceAgent.R.id.sp_statistic_period_id;
	public static final int tv_statistic_period_id = com.cyvenia.InsuranceAgent.R.id.tv_statistic_period_id;
	public static final int tv_agent_name = com.cyvenia.InsuranceAgent.R.id.tv_agent_name;
	public static final int tv_agent_notes = com.cyvenia.InsuranceAgent.R.id.tv_agent_notes;
	public static final int tv_agent_address = com.cyvenia.InsuranceAgent.R.id.tv_agent_address;
	public static final int tv_agent_phone = com.cyvenia.InsuranceAgent.R.id.tv_agent_phone;
	public static final int et_company_name = com.cyvenia.InsuranceAgent.R.id.et_company_name;
	public static final int et_company_notes = com.cyvenia.InsuranceAgent.R.id.et_company_notes;
	public static final int et_company_address = com.cyvenia.InsuranceAgent.R.id.et_company_address;
	public static final int et_company_web_page = com.cyvenia.InsuranceAgent.R.id.et_company_web_page;
	public static final int tv_company_name = com.cyvenia.InsuranceAgent.R.id.tv_company_name;
	public static final int tv_company_notes = com.cyvenia.InsuranceAgent.R.id.tv_company_notes;
	public static final int tv_company_address = com.cyvenia.InsuranceAgent.R.id.tv_company_address;
	public static final int tv_company_web_page = com.cyvenia.InsuranceAgent.R.id.tv_company_web_page;
	/**
	 * et_search and btn_search are separate ids from search_button, search_src_text and the other
	 * search_ names near the end of the class.
	 */
	public static final int et_search = com.cyvenia.InsuranceAgent.R.id.et_search;
	public static final int btn_search = com.cyvenia.InsuranceAgent.R.id.btn_search;
	public static final int tv_title = com.cyvenia.InsuranceAgent.R.id.tv_title;
	public static final int im_banner = com.cyvenia.InsuranceAgent.R.id.im_banner;
	public static final int tv_menu = com.cyvenia.InsuranceAgent.R.id.tv_menu;
	public static final int gv_options = com.cyvenia.InsuranceAgent.R.id.gv_options;
	/**
	 * ad, linearLayout_banner, LinearLayoutAds, LinearLayout1 and RelativeLayout1 keep the exact
	 * spelling and capitals of their R.id entries; changing the capitals here would point the name
	 * at a field that does not exist.
	 */
	public static final int ad = com.cyvenia.InsuranceAgent.R.id.ad;
	public static final int linearLayout_banner = com.cyvenia.InsuranceAgent.R.id.linearLayout_banner;
	public static final int LinearLayoutAds = com.cyvenia.InsuranceAgent.R.id.LinearLayoutAds;
	public static final int LinearLayout1 = com.cyvenia.InsuranceAgent.R.id.LinearLayout1;
	public static final int RelativeLayout1 = com.cyvenia.InsuranceAgent.R.id.RelativeLayout1;
	/**
	 * ViewSpacer and viewSpacer near the end of the class differ only in the case of their first
	 * letter, so Java treats them as two fields holding two different ids.
	 */
	public static final int ViewSpacer = com.cyvenia.InsuranceAgent.R.id.ViewSpacer;
	public static final int btn_remind = com.cyvenia.InsuranceAgent.R.id.btn_remind;
	public static final int btn_restore = com.cyvenia.InsuranceAgent.R.id.btn_restore;
	public static final int btn_refresh = com.cyvenia.InsuranceAgent.R.id.btn_refresh;
	public static final int btn_rate = com.cyvenia.InsuranceAgent.R.id.btn_rate;
	public static final int btn_about = com.cyvenia.InsuranceAgent.R.id.btn_about;
	public static final int btn_delete = com.cyvenia.InsuranceAgent.R.id.btn_delete;
	public static final int btn_share = com.cyvenia.InsuranceAgent.R.id.btn_share;
	public static final int btn_no = com.cyvenia.InsuranceAgent.R.id.btn_no;
	/**
	 * header1, header2 and header3 are three separate names; the digit is part of each name and
	 * cannot be used to compute one from another.
	 */
	public static final int header1 = com.cyvenia.InsuranceAgent.R.id.header1;
	public static final int header2 = com.cyvenia.InsuranceAgent.R.id.header2;
	public static final int header3 = com.cyvenia.InsuranceAgent.R.id.header3;
	public static final int btn_popup = com.cyvenia.InsuranceAgent.R.id.btn_popup;
	/**
	 * The short names from here on, such as top, bottom, start, end, left and right, are copied
	 * from R.id entries with the same spelling; each is only an id value like every other field
	 * here.
	 */
	public static final int scroll = com.cyvenia.InsuranceAgent.R.id.scroll;
	public static final int top = com.cyvenia.InsuranceAgent.R.id.top;
	public static final int bottom = com.cyvenia.InsuranceAgent.R.id.bottom;
	public static final int start = com.cyvenia.InsuranceAgent.R.id.start;
	public static final int end = com.cyvenia.InsuranceAgent.R.id.end;
	public static final int left = com.cyvenia.InsuranceAgent.R.id.left;
	public static final int right = com.cyvenia.InsuranceAgent.R.id.right;
	public static final int withText = com.cyvenia.InsuranceAgent.R.id.withText;
	public static final int custom = com.cyvenia.InsuranceAgent.R.id.custom;
	public static final int pin = com.cyvenia.InsuranceAgent.R.id.pin;
	public static final int scrollable = com.cyvenia.InsuranceAgent.R.id.scrollable;
	public static final int fixed = com.cyvenia.InsuranceAgent.R.id.fixed;
	public static final int settings = com.cyvenia.InsuranceAgent.R.id.settings;
	public static final int enterAlways = com.cyvenia.InsuranceAgent.R.id.enterAlways;
	public static final int exitUntilCollapsed = com.cyvenia.InsuranceAgent.R.id.exitUntilCollapsed;
	public static final int enterAlwaysCollapsed = com.cyvenia.InsuranceAgent.R.id.enterAlwaysCollapsed;
	/**
	 * snackbar_text and snackbar_action are read from R.id just like the app's own ids, so they
	 * exist only as long as the build's R.id still defines them.
	 */
	public static final int snackbar_text = com.cyvenia.InsuranceAgent.R.id.snackbar_text;
	public static final int snackbar_action = com.cyvenia.InsuranceAgent.R.id.snackbar_action;
	/**
	 * The action_ ids are separate values, so a menu or click handler has to compare the selected
	 * item's id with each constant on its own.
	 */
	public static final int action_delete = com.cyvenia.InsuranceAgent.R.id.action_delete;
	public static final int action_email = com.cyvenia.InsuranceAgent.R.id.action_email;
	public static final int action_call = com.cyvenia.InsuranceAgent.R.id.action_call;
	public static final int action_sms = com.cyvenia.InsuranceAgent.R.id.action_sms;
	public static final int action_pro_upgrade = com.cyvenia.InsuranceAgent.R.id.action_pro_upgrade;
	public static final int pick_image = com.cyvenia.InsuranceAgent.R.id.pick_image;
	public static final int camera_image = com.cyvenia.InsuranceAgent.R.id.camera_image;
	public static final int iv_image = com.cyvenia.InsuranceAgent.R.id.iv_image;
	public static final int chronometer = com.cyvenia.InsuranceAgent.R.id.chronometer;
	/**
	 * status_bar_latest_event_content, chronometer and the short ids that follow take their values
	 * from R.id in the same way; the short names image, title, text and text2 must not be confused
	 * with iv_image, tv_title or text_for_spinner, which are different ids.
	 */
	public static final int status_bar_latest_event_content = com.cyvenia.InsuranceAgent.R.id.status_bar_latest_event_content;
	public static final int action_divider = com.cyvenia.InsuranceAgent.R.id.action_divider;
	public static final int image = com.cyvenia.InsuranceAgent.R.id.image;
	public static final int title = com.cyvenia.InsuranceAgent.R.id.title;
	public static final int text = com.cyvenia.InsuranceAgent.R.id.text;
	public static final int text2 = com.cyvenia.InsuranceAgent.R.id.text2;
	public static final int time = com.cyvenia.InsuranceAgent.R.id.time;
	public static final int icon = com.cyvenia.InsuranceAgent.R.id.icon;
	public static final int progress_circular = com.cyvenia.InsuranceAgent.R.id.progress_circular;
	public static final int progress_horizontal = com.cyvenia.InsuranceAgent.R.id.progress_horizontal;
	public static final int normal = com.cyvenia.InsuranceAgent.R.id.normal;
	public static final int btn_datepicker = com.cyvenia.InsuranceAgent.R.id.btn_datepicker;
	public static final int left_container = com.cyvenia.InsuranceAgent.R.id.left_container;
	public static final int right_container = com.cyvenia.InsuranceAgent.R.id.right_container;
	public static final int end_padder = com.cyvenia.InsuranceAgent.R.id.end_padder;
	public static final int main_content = com.cyvenia.InsuranceAgent.R.id.main_content;
	public static final int up = com.cyvenia.InsuranceAgent.R.id.up;
	public static final int shortcut = com.cyvenia.InsuranceAgent.R.id.shortcut;
	public static final int home = com.cyvenia.InsuranceAgent.R.id.home;
	public static final int disableHome = com.cyvenia.InsuranceAgent.R.id.disableHome;
	public static final int useLogo = com.cyvenia.InsuranceAgent.R.id.useLogo;
	public static final int homeAsUp = com.cyvenia.InsuranceAgent.R.id.homeAsUp;
	public static final int showHome = com.cyvenia.InsuranceAgent.R.id.showHome;
	public static final int line1 = com.cyvenia.InsuranceAgent.R.id.line1;
	public static final int line3 = com.cyvenia.InsuranceAgent.R.id.line3;
	public static final int tabMode = com.cyvenia.InsuranceAgent.R.id.tabMode;
	public static final int fill = com.cyvenia.InsuranceAgent.R.id.fill;
	public static final int option_line = com.cyvenia.InsuranceAgent.R.id.option_line;
	public static final int option_id = com.cyvenia.InsuranceAgent.R.id.option_id;
	public static final int option_name = com.cyvenia.InsuranceAgent.R.id.option_name;
	/**
	 * action0 is spelled with a trailing digit exactly as in R.id; it is not the same as any of
	 * the action_ ids.
	 */
	public static final int action0 = com.cyvenia.InsuranceAgent.R.id.action0;
	public static final int split_action_bar = com.cyvenia.InsuranceAgent.R.id.split_action_bar;
	/**
	 * The layout-sounding names from adjust_width down to fill_horizontal are plain int ids here
	 * with no layout behaviour of their own; code that passes them to a layout method is passing
	 * only an id.
	 */
	public static final int adjust_width = com.cyvenia.InsuranceAgent.R.id.adjust_width;
	public static final int adjust_height = com.cyvenia.InsuranceAgent.R.id.adjust_height;
	public static final int wrap_content = com.cyvenia.InsuranceAgent.R.id.wrap_content;
	public static final int clip_horizontal = com.cyvenia.InsuranceAgent.R.id.clip_horizontal;
	public static final int clip_vertical = com.cyvenia.InsuranceAgent.R.id.clip_vertical;
	public static final int center_horizontal = com.cyvenia.InsuranceAgent.R.id.center_horizontal;
	public static final int center_vertical = com.cyvenia.InsuranceAgent.R.id.center_vertical;
	public static final int center = com.cyvenia.InsuranceAgent.R.id.center;
	public static final int fill_vertical = com.cyvenia.InsuranceAgent.R.id.fill_vertical;
	public static final int fill_horizontal = com.cyvenia.InsuranceAgent.R.id.fill_horizontal;
	public static final int ScrollView1 = com.cyvenia.InsuranceAgent.R.id.ScrollView1;
	/**
	 * The action_bar_ group and the action_bt_ group are separate names, so action_bar_title and
	 * action_bt_save, for example, cannot stand in for one another.
	 */
	public static final int action_bar = com.cyvenia.InsuranceAgent.R.id.action_bar;
	public static final int action_bar_activity_content = com.cyvenia.InsuranceAgent.R.id.action_bar_activity_content;
	public static final int action_bar_container = com.cyvenia.InsuranceAgent.R.id.action_bar_container;
	public static final int action_bar_root = com.cyvenia.InsuranceAgent.R.id.action_bar_root;
	public static final int action_bar_spinner = com.cyvenia.InsuranceAgent.R.id.action_bar_spinner;
	public static final int action_bar_subtitle = com.cyvenia.InsuranceAgent.R.id.action_bar_subtitle;
	public static final int action_bar_title = com.cyvenia.InsuranceAgent.R.id.action_bar_title;
	public static final int action_bt_cancel = com.cyvenia.InsuranceAgent.R.id.action_bt_cancel;
	public static final int action_bt_refresh = com.cyvenia.InsuranceAgent.R.id.action_bt_refresh;
	public static final int action_bt_save = com.cyvenia.InsuranceAgent.R.id.action_bt_save;
	public static final int action_context_bar = com.cyvenia.InsuranceAgent.R.id.action_context_bar;
	public static final int action_menu_divider = com.cyvenia.InsuranceAgent.R.id.action_menu_divider;
	public static final int action_menu_presenter = com.cyvenia.InsuranceAgent.R.id.action_menu_presenter;
	public static final int action_mode_bar = com.cyvenia.InsuranceAgent.R.id.action_mode_bar;
	public static final int action_mode_bar_stub = com.cyvenia.InsuranceAgent.R.id.action_mode_bar_stub;
	public static final int action_mode_close_button = com.cyvenia.InsuranceAgent.R.id.action_mode_close_button;
	public static final int action_order_by = com.cyvenia.InsuranceAgent.R.id.action_order_by;
	public static final int action_settings = com.cyvenia.InsuranceAgent.R.id.action_settings;
	public static final int activity_chooser_view_content = com.cyvenia.InsuranceAgent.R.id.activity_chooser_view_content;
	public static final int alertTitle = com.cyvenia.InsuranceAgent.R.id.alertTitle;
	public static final int always = com.cyvenia.InsuranceAgent.R.id.always;
	public static final int beginning = com.cyvenia.InsuranceAgent.R.id.beginning;
	public static final int buttonPanel = com.cyvenia.InsuranceAgent.R.id.buttonPanel;
	public static final int cancel_action = com.cyvenia.InsuranceAgent.R.id.cancel_action;
	public static final int checkbox = com.cyvenia.InsuranceAgent.R.id.checkbox;
	public static final int collapseActionView = com.cyvenia.InsuranceAgent.R.id.collapseActionView;
	public static final int container = com.cyvenia.InsuranceAgent.R.id.container;
	public static final int content = com.cyvenia.InsuranceAgent.R.id.content;
	public static final int decor_content_parent = com.cyvenia.InsuranceAgent.R.id.decor_content_parent;
	public static final int default_activity_button = com.cyvenia.InsuranceAgent.R.id.default_activity_button;
	public static final int display_list = com.cyvenia.InsuranceAgent.R.id.display_list;
	public static final int display_options = com.cyvenia.InsuranceAgent.R.id.display_options;
	public static final int display_preferences = com.cyvenia.InsuranceAgent.R.id.display_preferences;
	public static final int edit_query = com.cyvenia.InsuranceAgent.R.id.edit_query;
	/**
	 * et_claim_notes, et_payment_amount and et_payment_date are placed here, away from their tv_
	 * partners; as elsewhere, where they sit in the class has no effect on their values.
	 */
	public static final int et_claim_notes = com.cyvenia.InsuranceAgent.R.id.et_claim_notes;
	public static final int et_payment_amount = com.cyvenia.InsuranceAgent.R.id.et_payment_amount;
	public static final int et_payment_date = com.cyvenia.InsuranceAgent.R.id.et_payment_date;
	public static final int expand_activities_button = com.cyvenia.InsuranceAgent.R.id.expand_activities_button;
	public static final int expanded_menu = com.cyvenia.InsuranceAgent.R.id.expanded_menu;
	public static final int fragment_container = com.cyvenia.InsuranceAgent.R.id.fragment_container;
	public static final int ifRoom = com.cyvenia.InsuranceAgent.R.id.ifRoom;
	public static final int image_disclosure = com.cyvenia.InsuranceAgent.R.id.image_disclosure;
	public static final int info = com.cyvenia.InsuranceAgent.R.id.info;
	public static final int item_touch_helper_previous_elevation = com.cyvenia.InsuranceAgent.R.id.item_touch_helper_previous_elevation;
	public static final int listMode = com.cyvenia.InsuranceAgent.R.id.listMode;
	public static final int list_item = com.cyvenia.InsuranceAgent.R.id.list_item;
	/**
	 * ll_03 and ll_07 through ll_10 finish the ll_ numbered set begun above; the values are
	 * assigned by the build, so ll_08 is not ll_07 plus one.
	 */
	public static final int ll_03 = com.cyvenia.InsuranceAgent.R.id.ll_03;
	public static final int ll_07 = com.cyvenia.InsuranceAgent.R.id.ll_07;
	public static final int ll_08 = com.cyvenia.InsuranceAgent.R.id.ll_08;
	public static final int ll_09 = com.cyvenia.InsuranceAgent.R.id.ll_09;
	public static final int ll_10 = com.cyvenia.InsuranceAgent.R.id.ll_10;
	public static final int media_actions = com.cyvenia.InsuranceAgent.R.id.media_actions;
	public static final int message = com.cyvenia.InsuranceAgent.R.id.message;
	public static final int middle = com.cyvenia.InsuranceAgent.R.id.middle;
	public static final int mini = com.cyvenia.InsuranceAgent.R.id.mini;
	public static final int multiply = com.cyvenia.InsuranceAgent.R.id.multiply;
	public static final int never = com.cyvenia.InsuranceAgent.R.id.never;
	public static final int none = com.cyvenia.InsuranceAgent.R.id.none;
	public static final int parallax = com.cyvenia.InsuranceAgent.R.id.parallax;
	/**
	 * payment_id and payment_image complete the payment_ group begun near the top; splitting a
	 * group across the class is harmless because each line is independent.
	 */
	public static final int payment_id = com.cyvenia.InsuranceAgent.R.id.payment_id;
	public static final int payment_image = com.cyvenia.InsuranceAgent.R.id.payment_image;
	public static final int radio = com.cyvenia.InsuranceAgent.R.id.radio;
	public static final int rl1 = com.cyvenia.InsuranceAgent.R.id.rl1;
	public static final int screen = com.cyvenia.InsuranceAgent.R.id.screen;
	/**
	 * The search_ ids are each a separate resource name, so code has to pick the exact one;
	 * search_bar here differs from searchbar above.
	 */
	public static final int search_badge = com.cyvenia.InsuranceAgent.R.id.search_badge;
	public static final int search_bar = com.cyvenia.InsuranceAgent.R.id.search_bar;
	public static final int search_button = com.cyvenia.InsuranceAgent.R.id.search_button;
	public static final int search_close_btn = com.cyvenia.InsuranceAgent.R.id.search_close_btn;
	public static final int search_edit_frame = com.cyvenia.InsuranceAgent.R.id.search_edit_frame;
	public static final int search_go_btn = com.cyvenia.InsuranceAgent.R.id.search_go_btn;
	public static final int search_mag_icon = com.cyvenia.InsuranceAgent.R.id.search_mag_icon;
	public static final int search_plate = com.cyvenia.InsuranceAgent.R.id.search_plate;
	public static final int search_src_text = com.cyvenia.InsuranceAgent.R.id.search_src_text;
	public static final int search_voice_btn = com.cyvenia.InsuranceAgent.R.id.search_voice_btn;
	public static final int select_dialog_listview = com.cyvenia.InsuranceAgent.R.id.select_dialog_listview;
	public static final int showCustom = com.cyvenia.InsuranceAgent.R.id.showCustom;
	public static final int showTitle = com.cyvenia.InsuranceAgent.R.id.showTitle;
	/**
	 * sp_claim_policy_id, its _error partner and sp_claim_status_id each resolve to their own R.id
	 * value; tv_claim_policy_id and tv_claim_status_id above are different ids again.
	 */
	public static final int sp_claim_policy_id = com.cyvenia.InsuranceAgent.R.id.sp_claim_policy_id;
	public static final int sp_claim_policy_id_error = com.cyvenia.InsuranceAgent.R.id.sp_claim_policy_id_error;
	public static final int sp_claim_status_id = com.cyvenia.InsuranceAgent.R.id.sp_claim_status_id;
	public static final int src_atop = com.cyvenia.InsuranceAgent.R.id.src_atop;
	public static final int src_in = com.cyvenia.InsuranceAgent.R.id.src_in;
	public static final int src_over = com.cyvenia.InsuranceAgent.R.id.src_over;
	public static final int submit_area = com.cyvenia.InsuranceAgent.R.id.submit_area;
	public static final int text_for_spinner = com.cyvenia.InsuranceAgent.R.id.text_for_spinner;
	public static final int title_template = com.cyvenia.InsuranceAgent.R.id.title_template;
	public static final int topbar = com.cyvenia.InsuranceAgent.R.id.topbar;
	public static final int tv_policy_agent_id = com.cyvenia.InsuranceAgent.R.id.tv_policy_agent_id;
	/**
	 * viewSpacer with a lower-case v is a separate field from ViewSpacer above; view_offset_helper
	 * that follows is one more independent copy.
	 */
	public static final int viewSpacer = com.cyvenia.InsuranceAgent.R.id.viewSpacer;
	public static final int view_offset_helper = com.cyvenia.InsuranceAgent.R.id.view_offset_helper;

	/**
	 * Always returns false, with no input and no state read, so any caller that branches on it
	 * takes the false branch every time.
	 */
	public static boolean isLegacyMode() {
		return false;
	}

	/**
	 * Public, static and not final, so any code can change it; it starts at true when the class is
	 * initialised, and because it is static, one write changes the value that every reader in the
	 * same process sees.
	 */
	public static boolean enabled = true;
}
