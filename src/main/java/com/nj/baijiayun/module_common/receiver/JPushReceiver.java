/*
 * Broadcast receiver for JPush intents. Each intent's extras are first logged through
 * formatBundle, then the action decides what happens. Registration, custom message and
 * notification arrivals are posted to the shared RxBus as RxMessageBean with types 1, 2 and 3. An
 * opened notification is handed to DeepLinkRouter, and a fixed app URI is then launched when some
 * activity can handle it. Rich push callbacks and connection changes only log or do nothing.
 */
package com.nj.baijiayun.module_common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.baijiayun.basic.rxbus.RxBus;
import com.nj.baijiayun.module_common.app.DeepLinkRouter;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {


    /**
     * 将Bundle中的内容格式化成字符串并输出日志
     */
    private static String formatBundle(Bundle bundle) {
        // Builds one line per bundle key, choosing the getter that matches each known key's type,
        // and logs the result at error level; the returned string is the same text.
        StringBuilder msg = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                // The notification id is stored as an int, so reading it with getString would give
                // null.
                msg.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                msg.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An absent or empty extra adds no lines at all.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    continue;
                }
                try {
                    // The extra is a JSON object string, and each of its keys becomes its own
                    // line. Example: {"a":"1","b":"2"} yields "value: [a - 1]" and "value: [b -
                    // 2]" under the extra key. Text that is not valid JSON adds no output.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        msg.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                }

            } else {
                // Any other key is read as a string, which gives null for values of other types.
                msg.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        Log.e("接受的推送", msg.toString());
        return msg.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Any exception while handling, including one from missing extras, is caught and ignored,
        // so a bad intent simply ends handling.
        try {
            Bundle bundle = intent.getExtras();
            // Logs every received intent's extras before branching on the action.
            formatBundle(bundle);
            //接收到广播,通过注册提供的registrationId，可以根据项目分发功能向特定的用户推送消息。
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.e("JIGUANG-Example", "[" + "MyReceiver" + "] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Type 1 marks a registration event for RxBus subscribers.
                postRxMessage(context, bundle, 1);
                //接收消息
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.e("JIGUANG-Example", "[" + "MyReceiver" + "] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Type 2 marks a custom message arrival.
                postRxMessage(context, bundle, 2);
                //接到通知
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.e("JIGUANG-Example", "[" + "MyReceiver" + "] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Type 3 marks a notification that arrived; a tap on it is handled by the next
                // branch instead.
                postRxMessage(context, bundle, 3);
                //点击通知
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.e("JIGUANG-Example", "[" + "MyReceiver" + "] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                //打开自定义的Activity
                DeepLinkRouter.handleJPushExtra(bundle);
                // Runs only after DeepLinkRouter has received the extras above.
                openDeepLink("zahb://main",context);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

                // 在这里可以自己写代码去定义用户点击后的行为
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection state is read from the intent itself rather than the extras
                // bundle, defaulting to false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.e("JIGUANG-Example", "[" + "MyReceiver" + "] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            }
        } catch (Exception e) {

        }
    }

    private void postRxMessage(Context context, Bundle bundle, int i) {
        // Either value may be null when the push carries no such extra; it is passed on as is.
        String infos = bundle.getString("cn.jpush.android.MESSAGE");
        String extraInfos = bundle.getString("cn.jpush.android.EXTRA");
        // Subscribers tell the event kinds apart by the int type passed in.
        RxBus.getInstanceBus()
                .post(new RxMessageBean(i, infos, extraInfos));
    }

    // 有能处理该链接的Activity时才跳转
    private void openDeepLink(String dataStr, Context context) {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dataStr));
            // Needed because a receiver's context is not an activity, so the launch must start its
            // own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        // Starting only when at least one match exists avoids an ActivityNotFoundException.
        if (!list.isEmpty()) {
            context.startActivity(intent);
        }
    }
}
