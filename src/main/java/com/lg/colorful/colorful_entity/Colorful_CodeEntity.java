/*
 * Gson fills these read-only fields; a missing code reads as 0 and a missing message as null.
 */
package com.lg.colorful.colorful_entity;

/**
 * 验证码接口返回：{"code":0,"message":"..."}
 */
public class Colorful_CodeEntity {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
