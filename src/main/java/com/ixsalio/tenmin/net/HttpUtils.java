package com.ixsalio.tenmin.net;

public class HttpUtils {
    private static boolean isTest = true;

    public static String getBaseUrl() {
        if (isTest) {
            return System.getProperty("tenmin.server", "http://test-server.example/");
        } else {
            return System.getProperty("tenmin.server", "http://prod-server.example/");
        }
    }
}
