/*
 * Decides whether a user-info change event reaches a subscriber. It passes when the subscriber
 * asked for "property_all", when the event marks every property as changed, or when the changed
 * names share at least one entry with the requested keys.
 */
package com.nj.baijiayun.module_common.app;

import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.bean.UserInfoChangeWrapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Predicate;

class LoginChangeFilter implements Predicate<UserInfoChangeWrapper> {

    final UserSession session;
    final String[] keys;

    LoginChangeFilter(UserSession session, String[] raw) {
        this.session = session;
        this.keys = raw;
    }

    @Override
    public boolean test(UserInfoChangeWrapper t) throws Exception {
        AppLogger.debug("login subject test");
        // The list is rebuilt on each call. With no keys it is empty, so only "property_all"
        // events pass. With keys {"userAcc"}, a change list ["userAcc"] passes and ["nickname"]
        // does not.
        List<String> rawList = Arrays.asList(this.keys);

        List<String> changeList = t.getChangeList();
        if (rawList.contains("property_all")) {
            return true;
        } else if (changeList.contains("property_all")) {
            return true;
        } else {
            return !Collections.disjoint(changeList, rawList);
        }
    }
}
