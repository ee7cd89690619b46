// Stand-in for TakePhoto 4.x (com.jph.takephoto, not served by Maven Central): one picked picture, its file and its compressed copy.
package com.jph.takephoto.model;

import java.io.Serializable;

public class TImage implements Serializable {
    private String originalPath;
    private String compressPath;

    public TImage(String originalPath) { this.originalPath = originalPath; }

    public String getOriginalPath() { return originalPath; }

    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
}
