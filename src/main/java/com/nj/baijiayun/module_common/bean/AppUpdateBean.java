/*
 * The parsed reply of the version check. The inner data holds the APK download address, the
 * version name, the release notes and the force-update flag.
 */
package com.nj.baijiayun.module_common.bean;

/**
 * The version-check reply: {"data":{"apk_address","version_name","version_detail","is_force_update"}}.
 */
public class AppUpdateBean {

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String apk_address;
        private String version_name;
        private String version_detail;
        /**
         * Kept as a string, exactly as the server sends it.
         */
        private String is_force_update;

        public String getApk_address() {
            return apk_address;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getVersion_detail() {
            return version_detail;
        }

        /**
         * "0" means the update may be skipped.
         */
        public String getIs_force_update() {
            return is_force_update;
        }
    }
}
