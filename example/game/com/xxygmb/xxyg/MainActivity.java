/*
 * Drives one full pass through the SDK from a plain activity. onCreate registers the activity as
 * listener, runs init and forwards its own creation. Each result callback prints what it got and
 * starts the next step, so control runs through init, login, role report and pay, then exit once
 * any pay result arrives. Every lifecycle override calls super first and then the matching _65SDK
 * forwarder.
 */
package com.xxygmb.xxyg;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com._65.sdk.ISDKListener;
import com._65.sdk.PayParams;
import com._65.sdk.UserExtraData;
import com._65.sdk._65SDK;

/**
 * The example game, the SDK's host: it inits the SDK, hands it its lifecycle, then logs in,
 * reports its role, asks to pay and exits, printing each result it gets.
 */
public class MainActivity extends Activity implements ISDKListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init so that an init result delivered while init runs is not dropped by the
        // SDK's check for a null listener.
        _65SDK.getInstance().setSDKListener(this);
        _65SDK.getInstance().init(this);
        // Forwarded after init, because only from then on does the SDK hold this activity to pass
        // to the channel.
        _65SDK.getInstance().onCreate(savedInstanceState);
    }

    @Override
    public void onInitResult(int code, String msg) {
        System.out.println("game: init " + code + " " + msg);
        // Only code 1 leads to login; any other init code is printed and the flow stops here.
        if (code == 1) {
            _65SDK.getInstance().getUser().login();
        }
    }

    @Override
    public void onLoginResult(int code, String msg) {
        System.out.println("game: login " + code + " " + msg);
        // Login codes other than 4 end the flow after printing, so no role is reported and nothing
        // is paid.
        if (code != 4) {
            return;
        }
        UserExtraData role = new UserExtraData();
        // Type 3 marks an enter-game report; the fields left unset here, extension and serverIDStr
        // among them, stay null.
        role.setDataType(3);
        role.setRoleID("r1");
        role.setRoleName("hero");
        role.setRoleLevel("1");
        role.setServerID(1);
        role.setServerName("s1");
        role.setVipLevel("0");
        _65SDK.getInstance().getUser().submitExtraData(role);
        System.out.println("game: role reported");

        PayParams pay = new PayParams();
        // The order id is the prefix plus the current time in milliseconds, so two orders get
        // different ids only if the clock has moved between them.
        pay.setOrderID("game-" + System.currentTimeMillis());
        pay.setProductId("gem60");
        pay.setProductName("60 gems");
        pay.setPrice(6);
        pay.setExtension("ext");
        _65SDK.getInstance().getPay().pay(pay);
    }

    @Override
    public void onLogoutResult(int code, String msg) {
        System.out.println("game: logout " + code + " " + msg);
    }

    @Override
    public void onSwitchAccount(int code, String msg) {
        System.out.println("game: switch account " + code + " " + msg);
    }

    @Override
    public void onPayResult(int code, String msg) {
        System.out.println("game: pay " + code + " " + msg);
        // Exit runs for every pay result, success or not, and that is what ends the run.
        _65SDK.getInstance().getUser().exit();
    }

    @Override
    public void onAntiAddiction(int code, String msg) {
        System.out.println("game: anti-addiction " + code + " " + msg);
    }

    @Override
    protected void onStart() {
        super.onStart();
        _65SDK.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        _65SDK.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        _65SDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        _65SDK.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        _65SDK.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        _65SDK.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        _65SDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        _65SDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        _65SDK.getInstance().onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        _65SDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
