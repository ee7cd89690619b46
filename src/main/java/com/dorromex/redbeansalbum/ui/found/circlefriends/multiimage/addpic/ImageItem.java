/*
 * Serializable so items can travel in Intent extras or Bundles; the two path fields are public and
 * accessed directly, with PostMessageActivity filling them from TImage's original and compressed
 * paths.
 */
package com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.addpic;

import java.io.Serializable;

/**
 * One picture of a post: a local file (sourcePath, with an optional smaller copy in thumbnailPath) or,
 * once on the server, its relative address community_image_url.
 */
public class ImageItem implements Serializable {
    /**
     * May name a file that no longer exists, so readers check that it exists and otherwise fall
     * back to sourcePath.
     */
    public String thumbnailPath;
    public String sourcePath;
    private String community_image_url;

    public String getCommunity_image_url() {
        return community_image_url;
    }

    public void setCommunity_image_url(String community_image_url) {
        this.community_image_url = community_image_url;
    }
}
