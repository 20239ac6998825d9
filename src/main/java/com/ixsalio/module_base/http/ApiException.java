/*
 * Failure type with a numeric code and a display message; every request error is turned into one
 * of these.
 */
package com.ixsalio.module_base.http;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 请求失败时交给 onError 的异常，带错误码和提示文字
 */
public class ApiException extends RuntimeException {

    private final int code;
    private final String errmsg;

    public ApiException() {
        // Code -1 marks an unknown failure; -2 and -3 below mark parse and network errors, which
        // keeps them apart from positive HTTP status codes.
        this(-1, "请求失败，请稍后重试");
    }

    public ApiException(int code, String errmsg) {
        // Passing errmsg to super makes getMessage return the same text.
        super(errmsg);
        this.code = code;
        this.errmsg = errmsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * 把请求过程中的异常转成 ApiException
     */
    public static ApiException handle(Throwable e) {
        // Checked first, so an ApiException built from a response code keeps its message when it
        // is handled again.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ApiException(code, "服务器错误(" + code + ")");
        }
        if (e instanceof JsonParseException) {
            return new ApiException(-2, "数据解析错误");
        }
        // Covers timeouts and lost connections, since those surface as IOException subclasses.
        if (e instanceof IOException) {
            return new ApiException(-3, "网络连接失败，请检查网络");
        }
        return new ApiException();
    }
}
