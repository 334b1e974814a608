/*
 * The WeChat SDK opens this activity with its result in the intent; handleIntent passes the intent
 * to App's WeChat API, which calls onResp, and onResp maps the pay outcome to an ObserverRegistry
 * call and finishes. Nothing reaches onResp when the application context is not an App.
 */
package com.veldara.company.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.veldara.company.base.App;
import com.veldara.company.databinding.ActivityWxpayEntryBinding;
import com.veldara.company.ext.AppContextHolder;
import com.veldara.company.util.ObserverRegistry;

/**
 * Receives the WeChat Pay result and passes it to the PayCallbacks registered with
 * ObserverRegistry (paid: query the order later; cancelled; failed). It marks nothing paid: the
 * server's order query decides.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWxpayEntryBinding.inflate(getLayoutInflater()).getRoot());
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when a new result arrives at an instance that is
        // already running.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (AppContextHolder.getAppContext() instanceof App) {
            ((App) AppContextHolder.getAppContext()).getWxapi().handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are ignored but still finish the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // ERR_OK goes to pauseAll, user cancel to destroyAll, and any other code to resumeAll.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ObserverRegistry.getInstance().pauseAll();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ObserverRegistry.getInstance().destroyAll();
            } else {
                ObserverRegistry.getInstance().resumeAll();
            }
        }
        finish();
    }
}
