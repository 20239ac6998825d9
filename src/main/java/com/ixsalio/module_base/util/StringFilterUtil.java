/*
 * Builds HTML text from a string, wrapping each character found in keys in a font tag; keys are
 * compared as one-character strings, so a longer key never matches.
 */
package com.ixsalio.module_base.util;

import java.util.ArrayList;

public class StringFilterUtil {

    /**
     * 把 content 中出现在 keys 里的字标成高亮色（HTML），追加到 buffer 后返回
     */
    public static StringBuffer filterString(String content, ArrayList<String> keys, StringBuffer buffer) {
        for (int i = 0; i < content.length(); i++) {
            String s = String.valueOf(content.charAt(i));
            if (keys.contains(s)) {
                buffer.append("<font color='#F75316'>").append(s).append("</font>");
            } else {
                buffer.append(s);
            }
        }
        return buffer;
    }
}
