package com.ixsalio.tenmin.net;

public class HttpUtils {
    private static boolean isTest = true;

    public static String getBaseUrl() {
        if (isTest) {
            return "http://test-server.example/";
        } else {
            return "http://prod-server.example/";
        }
    }
}
