/*
 * Returns the server base URL from the tenmin.server system property, falling back to a default
 * chosen by the isTest flag.
 */
package com.ixsalio.tenmin.net;

public class HttpUtils {
    private static boolean isTest = true;

    public static String getBaseUrl() {
        if (isTest) {
            return System.getProperty("tenmin.server", "https://test-server.example/");
        } else {
            return System.getProperty("tenmin.server", "https://prod-server.example/");
        }
    }
}
