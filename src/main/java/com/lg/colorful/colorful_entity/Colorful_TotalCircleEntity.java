/*
 * Mirrors one item of the circle list response for Gson. The post, its author and its images sit
 * in three nested static classes that are exposed only through getters.
 */
package com.lg.colorful.colorful_entity;

import java.util.List;

/**
 * 圈子列表的一项：{"circleVo":{...},"userVo":{...},"circleResourceVos":[{...}]}
 */
public class Colorful_TotalCircleEntity {
    private CircleVoBean circleVo;
    private UserVoBean userVo;
    /**
     * circleResourceVos is null, not empty, when the response omits it, so callers must check it
     * before iterating.
     */
    private List<CircleResourceVosBean> circleResourceVos;

    public CircleVoBean getCircleVo() {
        return circleVo;
    }

    public UserVoBean getUserVo() {
        return userVo;
    }

    public List<CircleResourceVosBean> getCircleResourceVos() {
        return circleResourceVos;
    }

    /**
     * The nested classes are static so that Gson can create them without an outer instance.
     */
    public static class CircleVoBean {
        private long userId;
        private String content;
        private long likes;

        public long getUserId() {
            return userId;
        }

        public String getContent() {
            return content;
        }

        public long getLikes() {
            return likes;
        }
    }

    public static class UserVoBean {
        private String nick;
        private String face;

        public String getNick() {
            return nick;
        }

        public String getFace() {
            return face;
        }
    }

    public static class CircleResourceVosBean {
        private long circleId;
        private String url;

        public long getCircleId() {
            return circleId;
        }

        public String getUrl() {
            return url;
        }
    }
}
