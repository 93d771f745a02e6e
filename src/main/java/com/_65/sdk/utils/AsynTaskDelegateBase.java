/*
 * Handles the server's answer to a login request. execute parses the JSON, shows toasts for the -9
 * code and for failed answers, stores ptype and app_project on the SDK singleton, and picks which
 * JSON to forward. sendLoginResult then records the token, the ids and the keep-alive uuid on the
 * singleton and in shared preferences. It reports through onSwitchAccount, through onLoginResult,
 * or, in Jf mode, through a second POST made by JfLoginSend whose answer becomes the login result.
 * execute sets userKeepAliveUuid before calling sendLoginResult, which reads it.
 */
package com._65.sdk.utils;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com._65.sdk._65SDK;
import com._65.sdk.verify.UToken;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AsynTaskDelegateBase implements AsynTaskDelegate
{
    private static String TAG = AsynTaskDelegateBase.class.getSimpleName();
    /**
     * Fixed at construction; in sendLoginResult it sends the result to onSwitchAccount instead of
     * the login paths.
     */
    private boolean switchAccountFlag = false; //是否是切换账号时触发的登录
    /**
     * Filled by execute from the server response just before sendLoginResult saves it to
     * preferences.
     */
    private String userKeepAliveUuid; //检测用户是否失效 uuid
    public AsynTaskDelegateBase(boolean flag)
    {
        switchAccountFlag = flag;
    }

    /**
     * Leaves switchAccountFlag false, so results take the normal login path.
     */
    public AsynTaskDelegateBase()
    {
    }

    /**
     * 实例化 json
     */
    private JSONObject getJSONObject(String userJson)
    {
        // Returns null instead of throwing when the text is not a JSON object, so callers must
        // test for null.
        JSONObject object = null;
        try
        {
            object = new JSONObject(userJson);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return object;
    }
    /**
     * 回调 登陆 结果
     * @param result 登录结果 json
     * @param channelUserId c_uid
     * @param uid s_uid
     * @param token s_token
     * @param appChannelName appchannel
     * @param channelToken accessToken
     */
    private void sendLoginResult(String result, String channelUserId, String uid, String token, String appChannelName, String channelToken)
    {
        // Token and uid go to the SDK singleton and are also persisted before any callback fires,
        // so callbacks see both copies already set.
        UToken tokenData = new UToken();
        tokenData.setUserID(uid);
        tokenData.setToken(token);
        _65SDK.getInstance().setTokenData(tokenData);
        _65SDK.getInstance().setUid(uid);
        SharedPreferencesHelper.getInstance().setOwnPlatformToken(_65SDK.getInstance().getContext(), token); //访问 65 平台token
        SharedPreferencesHelper.getInstance().setChannelToken(_65SDK.getInstance().getContext(), channelToken); //渠道 token
        SharedPreferencesHelper.getInstance().setUserUId(_65SDK.getInstance().getContext(), uid);  //userId 用户id
        SharedPreferencesHelper.getInstance().setUserChannelId(_65SDK.getInstance().getContext(), channelUserId); //渠道用户id
        SharedPreferencesHelper.getInstance().setUserKeepAliveUuid(_65SDK.getInstance().getContext(),userKeepAliveUuid);//检测用户是否失效 uuid
        _65SDK.getInstance().setChannelUserId(channelUserId); //渠道用户id
        _65SDK.getInstance().setAppChannelName(appChannelName);//分包的渠道 appchannel
        // A switch-account login reports code 35 through onSwitchAccount and skips the Jf branch
        // entirely.
        if (switchAccountFlag)
        {
            _65SDK.getInstance().onSwitchAccount(35, result);
        }
        else
        {
            //集分宝登录
            if (_65SDK.getInstance().getIsMaxtureJfStatus())
            {
                // In Jf mode an empty result sends no callback. Otherwise s_token and s_uid from
                // the result are repacked as 65_token and 65_uid and posted to the loginUrl held
                // in the SDK params.
                if (!TextUtils.isEmpty(result))
                {
                    try
                    {
                        JSONObject loginParamsObject = new JSONObject();
                        JSONObject jsObject = new JSONObject(result);
                        String sUid = jsObject.getString("s_uid");
                        loginParamsObject.put("65_token", jsObject.getString("s_token"));
                        loginParamsObject.put("65_uid", sUid);
                        // ParamsUtil.loginMap builds the request map from this JSON text and the
                        // SDK params; JfLoginSend then performs the POST on an AsyncTask worker
                        // thread.
                        Map<String, String> loginParams = ParamsUtil.loginMap(loginParamsObject.toString(),
                                _65SDK.getInstance().getcpxySDKParams());
                        // 发送 请求
                        new JfLoginSend(_65SDK.getInstance().getcpxySDKParams().getString("loginUrl"), loginParams).execute();
                    }
                    catch (Exception e)
                    {
                        // Any exception while reading the result or starting the request becomes a
                        // login result of code 5 with the failure message.
                        e.printStackTrace();
                        _65SDK.getInstance().onLoginResult(5, "登录失败");
                    }
                }
            }
            else
            {
                // Outside Jf mode the login JSON, possibly rewritten by execute, is forwarded as
                // is with code 4.
                _65SDK.getInstance().onLoginResult(4, result);
            }
        }
    }

    /**
     * 集分宝登录
     */
    @SuppressLint("StaticFieldLeak")
    class JfLoginSend extends AsyncTask<Void, Void, String>
    {
        /**
         * Both fields are set once in the constructor and read only by doInBackground.
         */
        private String loginUrl;
        private Map<String, String> loginParams;

        /**
         * 登录
         *
         * @param loginUrl    登录地址
         * @param loginParams 登录参数
         */
        public JfLoginSend(String loginUrl, Map<String, String> loginParams)
        {
            this.loginUrl = loginUrl;
            this.loginParams = loginParams;
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            // Runs on the AsyncTask worker thread; the response text is handed to onPostExecute on
            // the UI thread.
            return _65HttpUtils.httpPost(loginUrl, loginParams);
        }

        @Override
        protected void onPostExecute(String result)
        {
            // Any non-empty answer is passed on with code 4 whatever its content. A null or empty
            // answer becomes code 5, since TextUtils.isEmpty covers both.
            if (!TextUtils.isEmpty(result))
            {
                try
                {
                    _65SDK.getInstance().onLoginResult(4, result);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                _65SDK.getInstance().onLoginResult(5, "登录失败");
            }
        }
    }
    /**
     * 登录 请求服务器后 的返回值
     * @param params 服务器返回的 json
     */

    @Override
    public void execute(String params)
    {
        Log.d(TAG, "65 login ruquest servers result = " + params);
        try
        {
            //----登陆结果----
            // A null or unparseable answer gets no code, and so reaches the failure toasts below.
            JSONObject jsonObject = params == null ? null : getJSONObject(params);
            // optString returns an empty string for an absent key, so code and msg are never null
            // here.
            String code = jsonObject == null ? "" : jsonObject.optString("code");
            String msg = jsonObject == null ? "" : jsonObject.optString("msg");
            // Code -9 only shows a toast and sends no login callback.
            if (TextUtils.equals("-9", code))
            {
                Toast.makeText(_65SDK.getInstance().getContext(), "未成年人禁止登录", Toast.LENGTH_LONG).show();
            }
            else
            {
                if (params == null)
                {
                    //-----登陆失败----
                    Toast.makeText(_65SDK.getInstance().getContext(), "login fail, login result is null", Toast.LENGTH_LONG).show();
                    _65SDK.getInstance().onLoginResult(5, "登录失败");
                }
                else
                {
                    // The text is parsed again here; null means it is not a valid JSON object.
                    JSONObject loginResultJsonobj = getJSONObject(params);
                    if (loginResultJsonobj == null)
                    {
                        //-----登陆失败----
                        Toast.makeText(_65SDK.getInstance().getContext(), "login fail, login result json is null", Toast.LENGTH_LONG).show();
                        _65SDK.getInstance().onLoginResult(5, "登录失败");
                    }
                    else
                    {
                        //部分渠道返回的json里面 suid
                        String directSuid = loginResultJsonobj.optString("direct_suid");
                        //部分渠道返回的json里面 cuid
                        String directCuid = loginResultJsonobj.optString("direct_cuid");
                        //部分渠道返回的json里面 stoken
                        String directStoken = loginResultJsonobj.optString("direct_stoken");
                        // Every field is read with optString, so missing keys yield empty strings
                        // instead of throwing.
                        String accessToken = loginResultJsonobj.optString("accessToken");
                        userKeepAliveUuid = loginResultJsonobj.optString("userKeepAliveUuid"); //检测用户是否失效 uuid

                        String channelUserId = loginResultJsonobj.optString("c_uid");  //渠道用户id
                        String uid = loginResultJsonobj.optString("s_uid");  //用户id
                        String token = loginResultJsonobj.optString("s_token");
                        String appProject = loginResultJsonobj.optString("app_project");
                        String channelName = loginResultJsonobj.optString("appchannel");
                        // ptype defaults to "0" when absent. It and app_project are stored before
                        // the uid check, so they are set even when the login is rejected.
                        String ptype = loginResultJsonobj.optString("ptype","0");
                        _65SDK.getInstance().setOtherParams(ptype);
                        _65SDK.getInstance().setAppProject(appProject);
                        // Without s_uid the method stops after a toast showing the server msg, and
                        // no login callback is sent.
                        if(TextUtils.isEmpty(uid))
                        {
                            Toast.makeText(_65SDK.getInstance().getContext(), "登录失败，账号无法登录="+msg, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // When direct_cuid is present, the forwarded JSON has s_uid, c_uid and
                        // s_token replaced by the direct_ values, while the stored ids and token
                        // still come from the original keys. For example, s_uid 1 with direct_suid
                        // 9 forwards s_uid 9 but stores uid 1.
                        if (TextUtils.isEmpty(directCuid))
                        {
                            sendLoginResult(params,channelUserId, uid, token,channelName,accessToken);
                        }
                        else
                        {
                            try
                            {
                                JSONObject jsonObj = new JSONObject(params);
                                jsonObj.put("s_uid", directSuid);
                                jsonObj.put("c_uid", directCuid);
                                jsonObj.put("s_token", directStoken);
                                sendLoginResult(jsonObj.toString(), channelUserId, uid, token,channelName,accessToken);
                                Log.e("AsynTaskDeleg", jsonObj.toString());
                            }
                            catch (Exception e)
                            {
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
