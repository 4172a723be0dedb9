/*
 * Carries the parsed result of the update check: an integer status code plus a nested object whose
 * six fields are all kept as strings, including the color value. It has getters only, and a field
 * that was never filled reads as 0 for the code and null for everything else, so getData() can
 * return null.
 */
package com.lg.colorful.colorful_update;

/**
 * 版本检查返回：{"code":1000,"data":{"title","description","app_download_url","color","background_image","app_channel_status"}}
 */
public class UpdateBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String description;
        private String app_download_url;
        private String color;
        private String background_image;
        private String app_channel_status;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getApp_download_url() {
            return app_download_url;
        }

        public String getColor() {
            return color;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getApp_channel_status() {
            return app_channel_status;
        }
    }
}
