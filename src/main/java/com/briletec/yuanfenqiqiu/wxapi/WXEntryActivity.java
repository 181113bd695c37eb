/*
 * Bridges an Android activity that receives WeChat SDK callbacks to a managed .NET type. The
 * static block registers the class and its native method table with the Mono runtime. onCreate,
 * onReq and onResp each pass their argument straight to a matching native n_ method that is
 * implemented on the managed side. refList keeps objects reachable for the runtime until it asks
 * for them to be cleared.
 */
package com.briletec.yuanfenqiqiu.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class WXEntryActivity extends Activity implements IGCUserPeer, IWXAPIEventHandler {
    /**
     * Each newline-separated entry pairs a native method name and JNI signature with a managed
     * handler getter; onReq and onResp also name their interface invoker and binding assembly, so
     * entries must stay in step with the native declarations below.
     */
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onReq:(Lcom/tencent/mm/opensdk/modelbase/BaseReq;)V:GetOnReq_Lcom_tencent_mm_opensdk_modelbase_BaseReq_Handler:Com.Tencent.MM.Opensdk.Openapi.IWXAPIEventHandlerInvoker, WeChatSDKBinding\nn_onResp:(Lcom/tencent/mm/opensdk/modelbase/BaseResp;)V:GetOnResp_Lcom_tencent_mm_opensdk_modelbase_BaseResp_Handler:Com.Tencent.MM.Opensdk.Openapi.IWXAPIEventHandlerInvoker, WeChatSDKBinding\n";
    private ArrayList refList;

    static {
        // Runs once at class load, before any instance exists, so the native methods are bound.
        mono.android.Runtime.register("com.briletec.yuanfenqiqiu.wxapi.WXEntryActivity, Voice.Android",
                WXEntryActivity.class,
                __md_methods);
    }

    public WXEntryActivity() {
        // Only an instance of exactly this class activates the managed peer here, with an empty
        // signature and no arguments; a subclass instance skips this call.
        if (getClass() == WXEntryActivity.class) {
            TypeManager.Activate("com.briletec.yuanfenqiqiu.wxapi.WXEntryActivity, Voice.Android", "", this,
                    new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    @Override
    public void onReq(BaseReq req) {
        n_onReq(req);
    }

    @Override
    public void onResp(BaseResp resp) {
        n_onResp(resp);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is created on the first added reference and kept after clearing, so it only
        // grows until cleared.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    // Implemented on the managed side
    private native void n_onCreate(Bundle savedInstanceState);

    private native void n_onReq(BaseReq req);

    private native void n_onResp(BaseResp resp);
}
