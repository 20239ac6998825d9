// Stand-in for the WeChat SDK's response class (not served by any registry). Type 5 is a pay
// result; errCode 0 means paid, which the stand-in answers only when a test asks for it.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    public int errCode;

    private final int type;

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
