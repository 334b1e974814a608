/*
 * Receives results from the WeChat Open SDK: onCreate passes the launch intent to the app's shared
 * IWXAPI, which calls back into onReq or onResp. onResp logs the response. On denial or cancel it
 * shows a failure toast and closes. On success it either broadcasts the login code to this app's
 * own receivers under the action WeiXinLog, or confirms a share with a toast. The two message
 * handlers open the app or show the extra info a message carries.
 */
package com.veldara.company.wxapi;

import com.veldara.company.ext.AppContextHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.veldara.company.base.App;
import com.veldara.company.util.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Matched against resp.getType() to tell a login result from a share result.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an App context or a non-null IWXAPI, the intent is not handled and no callback
        // runs.
        if (AppContextHolder.getAppContext() instanceof App) {
            IWXAPI mIwxapi = ((App) AppContextHolder.getAppContext()).getWxapi();
            if (mIwxapi != null) {
                mIwxapi.handleIntent(getIntent(), this);
            }
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.logError("WXEntryActivity", "resp.errStr" + resp.errStr);
        LogUtils.logError("WXEntryActivity", "错误码 : " + resp.errCode);


        switch (resp.errCode) {
            // Denial and user cancel share one branch; only the toast text depends on the response
            // type.
            case BaseResp.ErrCode.ERR_AUTH_DENIED: //用户拒绝授权
            case BaseResp.ErrCode.ERR_USER_CANCEL:  //用户取消
                if (RETURN_MSG_TYPE_SHARE == resp.getType()) {

                    Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                }
                this.finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                Intent intent = new Intent();
                intent.setAction("WeiXinLog");
                // Restricting the broadcast to this package keeps the login code within this app's
                // receivers.
                intent.setPackage(getPackageName());
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN: //登录
                        // The cast relies on login responses being SendAuth.Resp. The code itself
                        // is logged only as null or masked.
                        String code = ((SendAuth.Resp) resp).code;
                        LogUtils.logError("WXEntryActivity", "code = " + (code == null ? "null" : "***"));
                        intent.putExtra("status", true);
                        intent.putExtra("code", code);
                        break;
                    case RETURN_MSG_TYPE_SHARE: //分享
                        Toast.makeText(this, "微信分享成功", Toast.LENGTH_SHORT).show();
                        this.finish();
                        break;
                }
                // A share result also reaches this broadcast, carrying the action but no status or
                // code extras.
                sendBroadcast(intent);
                this.finish();
                break;
        }
    }

    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null) {
            // Brings up the app's launcher activity when a message arrives.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(intent);
        }
    }

    public void onShowMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        if (wxMediaMessage != null) {
            WXMediaMessage.IMediaObject obj = wxMediaMessage.mediaObject;
            if (obj != null && (obj instanceof WXAppExtendObject)) {
                WXAppExtendObject appdata = (WXAppExtendObject) obj;
                Toast.makeText(this, appdata.extInfo, Toast.LENGTH_SHORT).show();

            }
        }
    }

}
