// Stand-in for ninegridview (com.lzy.ninegrid, not served by Maven Central): one picture of a grid, thumbnail and full size.
package com.lzy.ninegrid;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;

    public String getThumbnailUrl() { return thumbnailUrl; }

    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }

    public String getBigImageUrl() { return bigImageUrl; }

    public void setBigImageUrl(String bigImageUrl) { this.bigImageUrl = bigImageUrl; }
}
