/*
 * Empty model for password settings that declares no members of its own.
 */
package com.baijiayun.erds.module_public.mvp.model;

import com.baijiayun.erds.module_public.mvp.contract.PasswordSettingsContract;

public class PasswordSettingsModel implements PasswordSettingsContract.IPasswordSettingsModel {
}
