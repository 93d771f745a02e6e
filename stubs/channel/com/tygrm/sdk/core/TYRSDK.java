package com.tygrm.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.bean.TYRPayGameParams;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.ITYRBackCallBack;
import com.tygrm.sdk.cb.TYRSDKListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the TianYu channel SDK (sign-in and billing are not rebuilt here). It answers as
 * the channel would, on the main thread: init succeeds, login gives a fresh token for this
 * device's channel user, logout reports onLogout, pay answers unpaid (code 5) unless a test's own
 * call sets another outcome, and the back key leaves the exit to the game. Each call it gets is
 * written to calls().
 */
public class TYRSDK {
    private static TYRSDK instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> calls = new ArrayList<>();
    private TYRSDKListener listener;
    private String channelUserId = "ty" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    private int loginCode = 2;
    private int payCode = 5;

    public static synchronized TYRSDK getInstance() {
        if (instance == null) {
            instance = new TYRSDK();
        }
        return instance;
    }

    /** The names of the calls this SDK got, in order. */
    public List<String> calls() {
        return calls;
    }

    /** For a test: the channel user that logs in. */
    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    /** For a test: 2 login success, 3 login failure. */
    public void setLoginCode(int loginCode) {
        this.loginCode = loginCode;
    }

    /** For a test: the pay outcome (4 paid, 5 failed, 6 cancelled, 7 failed). */
    public void setPayCode(int payCode) {
        this.payCode = payCode;
    }

    /** Stands for the channel's own switch-account screen: a bean when it switched in place. */
    public void switchAccount(final boolean inPlace) {
        calls.add("switchAccount");
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onSwitchAccount(inPlace ? newLoginBean() : null);
            }
        });
    }

    private TYRLoginBean newLoginBean() {
        return new TYRLoginBean(UUID.randomUUID().toString(), channelUserId);
    }

    public void TYRInit(Activity activity, TYRSDKListener listener) {
        calls.add("TYRInit");
        this.listener = listener;
        main.post(new Runnable() {
            @Override
            public void run() {
                TYRSDK.this.listener.onInitChange(1, "init success");
            }
        });
    }

    public void login() {
        calls.add("login");
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginChange(loginCode, loginCode == 2 ? newLoginBean() : null);
            }
        });
    }

    /** Logs the user out; a null listener reports through the init listener's onLogout. */
    public void setGameLogOut(final TYRSDKListener logoutListener) {
        calls.add("setGameLogOut");
        main.post(new Runnable() {
            @Override
            public void run() {
                (logoutListener == null ? listener : logoutListener).onLogout();
            }
        });
    }

    public void pay(TYRPayGameParams params) {
        calls.add("pay");
        final TYRPayBean bean = new TYRPayBean(params.getCporder_sn(), params.getAmount(),
                payCode == 4 ? "paid" : "unpaid");
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onPayResult(payCode, bean);
            }
        });
    }

    public void reportedRoleInfo(TYRUploadInfo info) {
        calls.add("reportedRoleInfo:" + info.getType());
    }

    public void onKeyDown(Activity activity, ITYRBackCallBack callBack) {
        calls.add("onKeyDown");
        callBack.onGameExcit();
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        calls.add("onAppAttachBaseContext");
    }

    public void onAppCreate(Application application) {
        calls.add("onAppCreate");
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        calls.add("onAppConfigurationChanged");
    }

    public void onTerminate(Application application) {
        calls.add("onTerminate");
    }

    public void onCreate(Activity activity) {
        calls.add("onCreate");
    }

    public void onStart(Activity activity) {
        calls.add("onStart");
    }

    public void onRestart(Activity activity) {
        calls.add("onRestart");
    }

    public void onResume(Activity activity) {
        calls.add("onResume");
    }

    public void onPause(Activity activity) {
        calls.add("onPause");
    }

    public void onStop(Activity activity) {
        calls.add("onStop");
    }

    public void onDestroy(Activity activity) {
        calls.add("onDestroy");
    }

    public void onNewIntent(Intent intent, Activity activity) {
        calls.add("onNewIntent");
    }

    public void onConfigurationChanged(Configuration newConfig, Activity activity) {
        calls.add("onConfigurationChanged");
    }

    public void onBackPressed(Activity activity) {
        calls.add("onBackPressed");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        calls.add("onActivityResult");
    }
}
