/*
 * Holds fixed resource ids for the preference XML files, a mutable enabled flag, and a constant
 * code.
 */
package com.cyvenia.InsuranceAgent;

public final class PreferenceResources {

    public static final int preferenceheaders =
            (R.xml.preferenceheaders);
    public static final int preferences =
            (R.xml.preferences);

    public static boolean enabled = (true);

    public static int getCode() {
        return 0x62;
    }

}
