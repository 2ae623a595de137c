/*
 * Holds Android array resource identifiers from R.array as named int constants in a final class,
 * read by their names here instead of through R. The class also has a public enabled flag and an
 * isEnabled method; the two are not linked in the shown code.
 */
package com.cyvenia.InsuranceAgent;

public final class ArrayResourceIds {
    /**
     * Each constant takes its value from the R.array field of the same name when the class is
     * initialized, and keeps it after that.
     */
    public static final int date_formats = R.array.date_formats;
    public static final int date_formats_values = R.array.date_formats_values;
    public static final int hour_formats = R.array.hour_formats;
    public static final int hour_formats_values = R.array.hour_formats_values;
    public static final int languages = R.array.languages;
    public static final int languages_values = R.array.languages_values;
    public static final int options_chart = R.array.options_chart;
    public static final int options_chart_months = R.array.options_chart_months;
    public static final int options_chart_periods = R.array.options_chart_periods;
    public static final int options_claim_status_id = R.array.options_claim_status_id;
    public static final int options_gender = R.array.options_gender;
    public static final int options_marital_status = R.array.options_marital_status;
    public static final int options_menu = R.array.options_menu;
    public static final int options_policy_status_id = R.array.options_policy_status_id;
    public static final int options_policy_type = R.array.options_policy_type;
    public static final int options_policy_type_Frequency_payment = R.array.options_policy_type_Frequency_payment;
    public static final int options_policy_type_details = R.array.options_policy_type_details;
    public static final int options_policy_type_payment_id = R.array.options_policy_type_payment_id;
    public static final int options_type_client = R.array.options_type_client;

    /**
     * Returns the literal true on every call, without reading the enabled field or any resource.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Static and non-final, so one value is shared by all code and any class can change it;
     * isEnabled never reads it.
     */
    public static boolean enabled = true;
}
