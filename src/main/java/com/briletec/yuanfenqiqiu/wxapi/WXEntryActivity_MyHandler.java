/*
 * Pairs an android.os.Handler with a managed nested type, registered with an empty method table so
 * no Java method is routed to native code. Each constructor first builds the Handler, then
 * activates the managed peer. refList keeps runtime-requested references reachable until they are
 * cleared.
 */
package com.briletec.yuanfenqiqiu.wxapi;

import android.os.Handler;
import android.os.Looper;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class WXEntryActivity_MyHandler extends Handler implements IGCUserPeer {
    public static final String __md_methods = "";

    static {
        mono.android.Runtime.register("com.briletec.yuanfenqiqiu.wxapi.WXEntryActivity+MyHandler, Voice.Android",
                WXEntryActivity_MyHandler.class, __md_methods);
    }

    public WXEntryActivity_MyHandler(Looper looper) {
        super(looper);
        // The Looper is passed on with its managed type name so the managed constructor gets the
        // same Looper; a subclass instance skips activation.
        if (getClass() == WXEntryActivity_MyHandler.class)
            TypeManager.Activate("com.briletec.yuanfenqiqiu.wxapi.WXEntryActivity+MyHandler, Voice.Android", "Android.OS.Looper, Mono.Android", this,
                    new Object[] { looper });
    }

    public WXEntryActivity_MyHandler() {
        // The no-argument Handler constructor binds to the calling thread's Looper, so it needs a
        // thread that has one.
        super();
        if (getClass() == WXEntryActivity_MyHandler.class)
            TypeManager.Activate("com.briletec.yuanfenqiqiu.wxapi.WXEntryActivity+MyHandler, Voice.Android", "", this, new Object[] {});
    }

    private java.util.ArrayList refList;
    public void monodroidAddReference(java.lang.Object obj) {
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }

    public void monodroidClearReferences() {
        if (refList != null)
            refList.clear();
    }
}
