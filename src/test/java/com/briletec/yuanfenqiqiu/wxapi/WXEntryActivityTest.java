/*
 * Robolectric tests check that WXEntryActivity and WXEntryActivity_MyHandler register with and
 * hand their calls to the stubbed Xamarin runtime, which records each one in the static
 * Runtime.log list. The tests never clear that list, so entries from earlier tests stay in it. For
 * that reason the assertions search it with contains or look only at its last entries, and never
 * compare its whole contents.
 */
package com.briletec.yuanfenqiqiu.wxapi;

import static mono.android.Runtime.log;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Arrays;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private static final String TYPE = "com.briletec.yuanfenqiqiu.wxapi.WXEntryActivity";

    @Test
    public void weChatsCallbackStartsTheActivity() {
        Intent intent = new Intent().setClassName("com.briletec.yuanfenqiqiu", TYPE);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // The intent names the component explicitly, so resolving it checks that the manifest
        // declares the activity and marks it exported.
        assertTrue(activity.getPackageManager().resolveActivity(intent, 0).activityInfo.exported);
        assertTrue(activity.isResumed());
        // Static registration records the managed type name, the Java class and its __md_methods
        // string.
        assertTrue(log.contains(List.of(TYPE + ", Voice.Android", WXEntryActivity.class, WXEntryActivity.__md_methods)));
        // Activation through the default constructor records an empty signature and an empty
        // argument list.
        assertTrue(log.contains(List.of(TYPE + ", Voice.Android", "", activity, List.of())));
        // A fresh launch has no saved state, so n_onCreate receives a null bundle.
        assertTrue(log.contains(Arrays.asList(activity, "n_onCreate", null)));
        Object subclass = new WXEntryActivity() {};
        // Building an anonymous subclass must add no entry that holds it, so activation is tied to
        // the exact class.
        assertTrue(log.stream().noneMatch(entry -> entry.contains(subclass)));
    }

    @Test
    public void requestsAndResponsesReachTheManagedSide() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Req req = new SendAuth.Req();
        SendAuth.Resp resp = new SendAuth.Resp();
        activity.onReq(req);
        activity.onResp(resp);
        // Each callback appends one entry in call order, so the last two entries are the request
        // and then the response.
        assertEquals(List.of(List.of(activity, "n_onReq", req), List.of(activity, "n_onResp", resp)),
                log.subList(log.size() - 2, log.size()));
    }

    @Test
    public void referencesStayUntilCleared() {
        for (IGCUserPeer peer : new IGCUserPeer[] {new WXEntryActivity(), new WXEntryActivity_MyHandler()}) {
            // Clearing first makes the check independent of any references the constructor already
            // added.
            peer.monodroidClearReferences();
            peer.monodroidAddReference(peer);
            assertEquals(List.of(peer), ReflectionHelpers.getField(peer, "refList"));
            peer.monodroidClearReferences();
            assertEquals(List.of(), ReflectionHelpers.getField(peer, "refList"));
        }
    }

    @Test
    public void handlerDeliversOnItsLooper() {
        HandlerThread thread = new HandlerThread("handler");
        thread.start();
        Looper looper = thread.getLooper();
        WXEntryActivity_MyHandler handler = new WXEntryActivity_MyHandler(looper);
        Looper[] ranOn = new Looper[1];
        handler.post(() -> ranOn[0] = Looper.myLooper());
        // Robolectric does not run the background looper's tasks by itself, so idle runs the
        // posted task before the assertion.
        shadowOf(looper).idle();
        assertSame(looper, ranOn[0]);
        WXEntryActivity_MyHandler current = new WXEntryActivity_MyHandler();
        // The no-argument constructor binds to the calling thread's looper.
        assertSame(Looper.myLooper(), current.getLooper());
        String type = TYPE + "+MyHandler, Voice.Android";
        // The looper constructor activates with the Looper signature and passes the looper as its
        // only argument.
        assertTrue(log.containsAll(List.of(List.of(type, "", current, List.of()),
                List.of(type, "Android.OS.Looper, Mono.Android", handler, List.of(looper)))));
    }
}
