/*
 * Declares custom permission name strings, each built by joining the app package name with a fixed
 * suffix; joining two literals still yields a compile-time constant.
 */
package com.dorromex.redbeansalbum;

public final class Manifest {

    public final static class permission {

        /** 自定义接收系统消息的权限名称 */
        public static final String C2D_MESSAGE = "com.dorromex.redbeansalbum" + ".permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE = "com.dorromex.redbeansalbum" + ".permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.dorromex.redbeansalbum" + ".permission.MIPUSH_RECEIVE";
    }
}
