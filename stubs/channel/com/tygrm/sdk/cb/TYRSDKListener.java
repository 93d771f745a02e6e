package com.tygrm.sdk.cb;

import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;

/**
 * Stand-in for the TianYu channel's listener.
 */
public interface TYRSDKListener {
    void onInitChange(int code, String msg);

    void onLoginChange(int code, TYRLoginBean tyrLoginBean);

    void onSwitchAccount(TYRLoginBean loginBean);

    void onLogout();

    void onPayResult(int code, TYRPayBean payBean);
}
