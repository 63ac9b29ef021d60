/*
 * Recognizes incoming links whose scheme and host match a configured pair, flattens their query
 * and path into a string map, and turns bundles using those keys, or push-notification extras,
 * into ARouter navigation. setExpectedSchemeAndHost must run first, or isDeepLink rejects every
 * URI. handleBundle dispatches on the "path" key that parseUriParams produces. Both handleBundle
 * and handleJPushExtra end in navigateByType, which maps a numeric type to a destination page and
 * an id argument.
 */
package com.nj.baijiayun.module_common.app;

import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.utils.StringUtils;
import com.google.gson.Gson;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.bean.JPushReceiverBean;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeepLinkRouter {

  /**
   * Both stay null until setExpectedSchemeAndHost is called, and while either is empty no URI
   * counts as a deep link.
   */
  private static String expectedScheme;
  private static String expectedHost;


  public static boolean isDeepLink(Uri uri) {
    if (StringUtils.isEmpty(expectedScheme) || StringUtils.isEmpty(expectedHost)) {
      return false;
    }
    String scheme = uri.getScheme();
    String host = uri.getHost();
    // The match is exact and case-sensitive, and a URI with no scheme or host never matches.
    return expectedScheme.equals(scheme) && expectedHost.equals(host);
  }

  public static Map<String, String> parseUriParams(Uri uri) {
    AppLogger.info(uri.getQuery());
    Map<String, String> params = new HashMap<>();
    // Query keys whose value resolves to null are dropped, so the map holds only present values.
    Set<String> queryKeys = uri.getQueryParameterNames();
    for (String key : queryKeys) {
      String value = uri.getQueryParameter(key);
      if (value != null) {
        params.put(key, value);
      }
    }
    // only the last path segment is kept under "path"
    List<String> paths = uri.getPathSegments();
    // Each segment overwrites the previous one. For "/x/info" the map gets path=info, and a URI
    // with no path has no "path" key, which handleBundle treats as nothing to do.
    for (String path : paths) {
      params.put("path", path);
    }
    return params;
  }

  public static void setExpectedSchemeAndHost(String scheme, String host) {
    expectedScheme = scheme;
    expectedHost = host;
  }

  public static void handleBundle(Bundle bundle) {
    String path = bundle.getString("path");
    if (path == null) {
      return;
    }
    // "type" must hold a decimal integer. If it is missing or malformed, parseInt throws
    // NumberFormatException, and that happens before any navigation.
    int type = Integer.parseInt(bundle.getString("type"));
    String type_id = bundle.getString("type_id");
    // Paths other than "info" and "spell" are ignored.
    switch (path) {
      case "info":
        navigateByType(type, type_id);
        break;
      case "spell":
        UserLoginBean userLoginBean = UserSession.getInstance().getCurrentUser();
        // Without a logged-in user, the login page opens flagged as a repeat login, and the spell
        // data is not read.
        if (userLoginBean == null) {
          Postcard postcard = ARouter.getInstance().build("/public/LoginActivity");
          postcard.withBoolean("isAgainLogin", true);
          postcard.navigation();
          return;
        }
        // spell_id, group_id and type_id must all parse as integers here, because any failure
        // throws before the order page is opened.
        int spell_id = Integer.parseInt(bundle.getString("spell_id"));
        int group_id = Integer.parseInt(bundle.getString("group_id"));
        Bundle bundle1 = new Bundle();
        bundle1.putInt("shop_type", type);
        bundle1.putInt("shop_id", Integer.parseInt(type_id));
        bundle1.putInt("shop_price", 1);
        bundle1.putInt("shop_spell_id", spell_id);
        bundle1.putInt("shop_group_id", group_id);
        Postcard btnGiveOrder2 = ARouter.getInstance().build("/order/again");
        btnGiveOrder2.with(bundle1);
        btnGiveOrder2.navigation();
        break;
    }
  }

  public static void handleJPushExtra(Bundle bundle) {
    String extra = bundle.getString("cn.jpush.android.EXTRA");
    // The extra must be JSON matching JPushReceiverBean. If the key is absent, bean is null and
    // the next line throws.
    JPushReceiverBean bean = new Gson().fromJson(extra, JPushReceiverBean.class);
    String typeId = String.valueOf(bean.getType_id());
    navigateByType(bean.getType(), typeId);
  }

  /**
   * Maps type 1 to course, 2 to library, 3 to book and 4 to news. Types 2 and 3 need a numeric id,
   * while 1 and 4 pass the id string unchanged. Any other type does nothing.
   */
  private static void navigateByType(int type, String typeId) {
    switch (type) {
      case 1:
        Postcard btnCourse = ARouter.getInstance().build("/course/info");
        btnCourse.withString("course_id", typeId);
        btnCourse.navigation();
        break;

      case 2:
        Postcard btnCampus = ARouter.getInstance().build("/library/detail");
        btnCampus.withInt("extra_library_id", Integer.parseInt(typeId));
        btnCampus.navigation();
        break;

      case 3:
        Postcard btnBook = ARouter.getInstance().build("/books/detail");
        btnBook.withInt("extra_id", Integer.parseInt(typeId));
        btnBook.navigation();
        break;

      case 4:
        Postcard btnGiveNews = ARouter.getInstance().build("/public/news");
        btnGiveNews.withString("news_id", typeId);
        btnGiveNews.navigation();
        break;
    }
  }
}
