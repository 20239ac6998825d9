// Stand-in for the WeChat SDK's string decoder used by com.tencent.mm.sdk.b.e. It decodes
// nothing: the text comes back as it was given.
package com.tencent.mm.a;

public class a {

    public String a(String text) {
        return text;
    }
}
