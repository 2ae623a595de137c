/*
 * Compile-time build constants for the app: a release, non-debug build with version code 9,
 * version name 1.5.1, its package name and an empty flavor.
 */
package com.cyvenia.InsuranceAgent;

public final class AppBuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.cyvenia.InsuranceAgent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.5.1";

   public static int unusedValue = -77;

   public static boolean unusedCheck(){
	 return false;
   }
}
