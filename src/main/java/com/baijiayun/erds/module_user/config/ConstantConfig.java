/*
 * Two shared int constants, implicitly public static final as interface fields.
 */
package com.baijiayun.erds.module_user.config;

public interface ConstantConfig {
  int SUCCEEDCODE = 200;
  int EDITMOBILE = 3;
}
