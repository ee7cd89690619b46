/*
 * Plain data holder for one video: id, title, file size, duration and file path, all public
 * mutable fields with no checks.
 */
package com.dorromex.redbeansalbum.domain;

public class VideoEntity {


    /**
     * 视频ID
     */
    public int ID;

    /**
     * 视频名称
     */
    public String title;

    /**
     * 视频文件大小
     */
    public int size;

    /**
     * 视频时长
     */
    public int duration;

    /**
     * 视频文件路径
     */
    public String filePath;


}
