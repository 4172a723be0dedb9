/*
 * Gson fills data from the array; it stays null if the key is missing.
 */
package com.lg.colorful.colorful_entity;

import java.util.List;

/**
 * 列表接口的外层：{"data":[...]}
 */
public class Colorful_BaseEntity<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
