/*
 * Pairs a UserLoginBean with the names of the properties that changed. The no-argument constructor
 * leaves both fields null until the setters fill them.
 */
package com.nj.baijiayun.module_common.bean;

import java.util.Arrays;
import java.util.List;

public class UserInfoChangeWrapper {
    private UserLoginBean userLoginBean;
    private List<String> changeList;//变化的层属性名

    public UserInfoChangeWrapper() {
    }

    public List<String> getChangeList() {
        return changeList;
    }

    public UserLoginBean getUserLoginBean() {
        return userLoginBean;
    }

    public void setChangeList(List<String> changeList) {
        this.changeList = changeList;
    }

    public void setUserLoginBean(UserLoginBean userLoginBean) {
        this.userLoginBean = userLoginBean;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array, so calling add or
     * remove on getChangeList() throws UnsupportedOperationException. Passing no names gives an
     * empty list, not null.
     */
    public UserInfoChangeWrapper(UserLoginBean userLoginBean, String... changeList) {
        this.userLoginBean = userLoginBean;
        this.changeList = Arrays.asList(changeList);
    }

    /**
     * Stores the caller's list as it is, so later changes to that list show through here. A null
     * list stays null.
     */
    public UserInfoChangeWrapper(UserLoginBean userLoginBean, List<String> changeList) {
        this.userLoginBean = userLoginBean;
        this.changeList = changeList;
    }
}
