// TapTap SDK stand-in, the anti-addiction settings: no stand-in reads them.
package com.tapsdk.antiaddiction;

public class Config {
    public static class Builder {
        public Builder withClientId(String id){ return this; }
        public Builder enableTapLogin(boolean enable){ return this; }
        public Builder showSwitchAccount(boolean show){ return this; }
        public Config build(){ return new Config(); }
    }
}
