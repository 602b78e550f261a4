// Stands in for AdMob's VideoOptions (com.google.android.gms.ads.VideoOptions) and its Builder.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
