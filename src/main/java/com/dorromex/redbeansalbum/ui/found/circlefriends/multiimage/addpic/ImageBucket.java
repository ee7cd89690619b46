/*
 * Mutable holder for a named group of ImageItem entries; count is stored separately from
 * imageList.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.addpic;

import java.util.List;

/**
 * 与处理是否显示为多选查看界面的状态信息的bucket
 */
public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public boolean selected = false;
    public List<ImageItem> imageList;
}
