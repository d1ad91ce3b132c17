// TapTap SDK stand-in, the TapDB settings: no stand-in reads them.
package com.tds.common.entities;

public class TapDBConfig {
    public void setEnable(boolean enable){ }
    public void setChannel(String channel){ }
}
