/*
 * Keeps the logged-in user in memory and in shared preferences and broadcasts changes as lists of
 * changed property names. init loads the saved user and collects UserLoginBean's getters once.
 * saveLoginInfo diffs a new user against the stored one through those getters, then updates the
 * cache, publishes on a BehaviorSubject and persists. subscribeUser attaches filtered listeners,
 * run on the main thread and grouped by a caller tag, which unsubscribeUser disposes together. The
 * user, getter tables and singleton are static, so all callers share one state.
 */
package com.nj.baijiayun.module_common.app;

import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.basic.utils.GsonUtils;
import com.baijiayun.basic.utils.SharedPrefsUtil;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.bean.UserInfoChangeWrapper;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public class UserSession {

    /**
     * Static, so it is shared with code that never touches the instance. It is null when no one is
     * logged in.
     */
    private static UserLoginBean currentUser;
    private static boolean initialized;
    /**
     * Disposables are grouped by caller tag, so one unsubscribeUser call releases every
     * subscription made under that tag.
     */
    private Map<Object, CompositeDisposable> subscriptions;
    /**
     * Holds the latest change event and replays it to each new subscriber before any later events.
     */
    private BehaviorSubject<UserInfoChangeWrapper> userInfoSubject;
    private static UserSession instance;
    /**
     * The property name used in change lists for each collected getter.
     */
    private static Map<Method, String> getterNames;
    /**
     * The getters diffChangedKeys invokes on both users. This includes getClass, which is public
     * and inherited, and whose values never differ.
     */
    private static List<Method> getterMethods;

    private UserSession() {
        this.subscriptions = new HashMap();
        // Seeded with the user loaded in init and the "property_all" marker, so the first
        // subscribers are handed the current state.
        this.userInfoSubject = BehaviorSubject.createDefault(new UserInfoChangeWrapper(currentUser, "property_all"));
    }

    /**
     * Lowercases the first character after the prefix: "getUserAcc" becomes "userAcc". The name
     * must be longer than the prefix, or charAt throws.
     */
    private static String stripPrefix(String name, String prefix) {
        return Character.toLowerCase(name.charAt(prefix.length())) +
                name.substring(prefix.length() + 1);
    }

    public static UserSession getInstance() {
        if (instance == null) {
            init();
        }

        return instance;
    }

    /**
     * Double-checked creation under the class lock. currentUser and the getter tables must be set
     * before the constructor runs, because it seeds the subject with currentUser.
     */
    public static void init() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    initialized = true;
                    currentUser = loadSavedUser();
                    initGetters();
                    instance = new UserSession();
                }
            }
        }

    }

    private void clearJPushAlias() {
        ShareManager.getInstance().clearAlias(AppUtils.getContext(), new JPushTagCallback(this));
    }

    // collects the bean's getters and the property names used in change lists
    private static void initGetters() {
        getterMethods = new ArrayList<>();
        getterNames = new HashMap<>();
        Method[] methods = UserLoginBean.class.getMethods();

        for (Method method : methods) {
            TypeVariable[] typeVariables = method.getTypeParameters();
            String methodName = method.getName();
            Class returnType = method.getReturnType();
            // Only public methods with no type parameters and a non-void return are kept. Methods
            // taking arguments are not excluded here, and invoking one with no arguments would
            // throw.
            if (typeVariables.length == 0
                    && returnType != void.class
                    && (methodName.startsWith("get") || methodName.startsWith("is"))) {
                getterMethods.add(method);
                // "is" names are stored whole: a method "isX" is listed as "isX", while "get"
                // names lose their prefix.
                if (methodName.startsWith("is")) {
                    getterNames.put(method, methodName);
                } else {
                    getterNames.put(method, stripPrefix(methodName, "get"));
                }
            }
        }
    }

    /**
     * Parsing failures are logged and give null, which leaves the session logged out.
     */
    private static UserLoginBean loadSavedUser() {
        String savedUserInfo = SharedPrefsUtil.getValue(AppUtils.getContext(), "save_user_login", "save_user_login", "");
        UserLoginBean user = null;
        try {
            user = GsonUtils.newInstance().getBean(savedUserInfo, UserLoginBean.class);
            return user;
        } catch (Exception e) {
            AppLogger.info("initUserInfo e+" + e.getMessage());
            AppLogger.info(e.getMessage());
        }
        return user;
    }

    public UserLoginBean getCurrentUser() {
        // Hands out the result of clone() rather than the stored reference, and null when logged
        // out.
        return currentUser == null ? null : currentUser.clone();
    }

    /**
     * Null on either side yields only "property_all". Otherwise a getter's name is added when the
     * new value is null but the old one is not, or when the new value is not equal to the old one.
     * For example, a user differing only in userAcc gives ["userAcc"], and identical users give an
     * empty list.
     */
    private List<String> diffChangedKeys(UserLoginBean info)
            throws InvocationTargetException, IllegalAccessException {
        List<String> keys = new ArrayList<>();
        if (info == null || currentUser == null) {
            keys.add("property_all");
            return keys;

        }

        for (Method method : getterMethods) {
            Object newValue = method.invoke(info);
            Object oldValue = method.invoke(currentUser);
            if (oldValue == null && newValue == null) {
                continue;
            }

            if (newValue == null) {
                keys.add(getterNames.get(method));
                continue;
            }

            if (!newValue.equals(oldValue)) {
                keys.add(getterNames.get(method));
            }
        }

        return keys;
    }

    public void subscribeUser(Object tag, Consumer<UserLoginBean> consumer, String... keys) {
        // The filter runs before the mapping, so consumers get only events with matching keys, and
        // each one is delivered on the main thread. Because the subject replays, a matching latest
        // event reaches the consumer right away.
        Disposable disposable = this.userInfoSubject
                .filter(new LoginChangeFilter(this, keys))
                .map(new LoginUserMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new LoginErrorConsumer(this));
        CompositeDisposable composite = this.subscriptions.get(tag);
        // The first subscription under a tag creates its group, and later ones under the same tag
        // join it.
        if (composite == null) {
            composite = new CompositeDisposable();
            this.subscriptions.put(tag, composite);
        }

        composite.add(disposable);
    }

    public void unsubscribeUser(Object tag) {
        // Removing the group first means a later subscribeUser with the same tag starts a fresh
        // one.
        CompositeDisposable composite = this.subscriptions.remove(tag);
        if (composite != null) {
            composite.dispose();
        }

    }

    public boolean saveLoginInfo(UserLoginBean user) {
        AppLogger.info("saveLoginInfo" + user);
        try {
            List<String> list = this.diffChangedKeys(user);
            // Nothing is stored or published when no property changed, but the method still
            // returns true. It returns false only when the diff or storage throws.
            if (list.size() > 0) {
                // The cache is updated before publishing, so a consumer reading getCurrentUser
                // sees the new user.
                currentUser = user == null ? null : user.clone();
                this.publishUserChange(user, list);
                SharedPrefsUtil.putValue(AppUtils.getContext(), "save_user_login", "save_user_login", GsonUtils.newInstance().GsonToString(user));
                if (null != user)
                    SharedPrefsUtil.putValue(AppUtils.getContext(), "last_login_phone", "last_login_phone", user.getUserAcc());
            }
            return true;
        } catch (Exception e) {
            AppLogger.info("saveLoginInfo Exectption" + e.getMessage());
            AppLogger.info(e.getMessage());
        }
        return false;
    }

    private void publishUserChange(UserLoginBean user, List<String> list) {
        this.userInfoSubject.onNext(new UserInfoChangeWrapper(user, list));
    }

    public boolean logout() {
        try {
            // Steps run in order: the push alias is cleared, the saved user is removed, the cache
            // is cleared, and then a "property_all" event with no user is published.
            // LoginUserMapper turns that user into the empty one. This happens even if no one was
            // logged in.
            this.clearJPushAlias();
            SharedPrefsUtil.clearName(AppUtils.getContext(), "save_user_login");
            currentUser = null;
            this.publishUserChange(null, Collections.singletonList("property_all"));
            return true;
        } catch (Exception e) {
            AppLogger.info(e.getMessage());
            return false;
        }
    }
}
