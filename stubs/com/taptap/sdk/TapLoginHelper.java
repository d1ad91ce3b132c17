// TapTap SDK stand-in, the closed-test qualification: an access check that always refuses.
package com.taptap.sdk;

import com.taptap.sdk.net.Api;

public class TapLoginHelper {
    public static void getTestQualification(Api.ApiCallback<Boolean> callback){ callback.onSuccess(false); }
}
