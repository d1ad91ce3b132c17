// TapTap SDK stand-in, its settings: no stand-in reads them.
package com.tds.common.entities;

import android.content.Context;

public class TapConfig {
    /**
     * Every setter here ignores its argument and build returns an empty TapConfig, whereas the
     * real builder stores the context, client id, token, server URL, region and TapDB settings in
     * the config.
     */
    public static class Builder {
        public Builder withAppContext(Context context){ return this; }
        public Builder withClientId(String id){ return this; }
        public Builder withClientToken(String token){ return this; }
        public Builder withServerUrl(String url){ return this; }
        public Builder withRegionType(int type){ return this; }
        public Builder withTapDBConfig(TapDBConfig config){ return this; }
        public TapConfig build(){ return new TapConfig(); }
    }
}
