// Stand-in for TakePhoto 4.x (com.jph.takephoto, not served by Maven Central): pick options (own gallery, rotation fix).
package com.jph.takephoto.model;

public class TakePhotoOptions {
    public boolean withOwnGallery, correctImage;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) { options.withOwnGallery = withOwnGallery; return this; }

        public Builder setCorrectImage(boolean correctImage) { options.correctImage = correctImage; return this; }

        public TakePhotoOptions create() { return options; }
    }
}
