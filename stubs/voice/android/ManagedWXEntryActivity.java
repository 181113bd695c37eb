// Stand-in for the managed C# side: it hands the activity's native calls to the runtime.
package voice.android;

import android.app.Activity;
import android.os.Bundle;

import com.briletec.yuanfenqiqiu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import mono.android.Runtime;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(WXEntryActivity.class)
public class ManagedWXEntryActivity extends ShadowActivity {
    @Implementation
    protected void n_onCreate(Bundle savedInstanceState) {
        Runtime.call(realActivity, "n_onCreate", savedInstanceState);
        // The managed OnCreate calls base.OnCreate, which Android requires
        Shadow.directlyOn(realActivity, Activity.class, "onCreate", ClassParameter.from(Bundle.class, savedInstanceState));
    }

    /**
     * In this stub, the request is only logged through Runtime.call, whereas Xamarin dispatches
     * n_onReq to the managed OnReq override; no managed handler code runs here.
     */
    @Implementation
    protected void n_onReq(BaseReq req) {
        Runtime.call(realActivity, "n_onReq", req);
    }

    @Implementation
    protected void n_onResp(BaseResp resp) {
        Runtime.call(realActivity, "n_onResp", resp);
    }
}
