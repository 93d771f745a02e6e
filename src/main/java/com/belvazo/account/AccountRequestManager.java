/*
 * Posts the age-notice and user-protocol config requests as signed forms: each starts from the
 * base manager's common parameters, adds a sign over them, and passes the JSON reply to the
 * callback.
 */
package com.belvazo.account;

import android.content.Context;

import com.belvazo.base.BaseRequestManager;
import com.belvazo.data.network.SqHttpCallback;
import com.belvazo.data.network.SqRequest;

import java.util.Map;

import org.json.JSONObject;

public class AccountRequestManager extends BaseRequestManager {

    public AccountRequestManager(Context context) {
        super(context);
    }

    /**
     * 适龄提示说明页
     */

    public void appropriateAgeProtocol(SqHttpCallback<JSONObject> callback) {
        Map<String, String> params = getCommonParams();
        params.put("sign", sign(params));
        SqRequest.of(UrlConstant.APPROPRIATE_AGE_PROTOCOL)
                .formParams(params)
                .post(callback);
    }

    /**
     * 用户协议接口
     */

    public void userProtocol(SqHttpCallback<JSONObject> callback) {
        Map<String, String> params = getCommonParams();
        params.put("from", "sdk");
        // Signing after "from" is put means the signature covers it; any field put later would go
        // unsigned.
        params.put("sign", sign(params));
        SqRequest.of(UrlConstant.USER_PROTOCOL).formParams(params).post(callback);
    }

}
