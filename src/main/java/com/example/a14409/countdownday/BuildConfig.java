package com.example.a14409.countdownday;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.a14409.countdownday";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei_new";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "2.6";
}
