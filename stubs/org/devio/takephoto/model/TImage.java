// Stand-in for org.devio:takephoto (not served): one picked image's paths.
package org.devio.takephoto.model;

/**
 * Both paths hold the same value here because no compression runs; in the library the compressed
 * path is set only after compressing.
 */
public class TImage {
    private final String originalPath;
    private final String compressPath;

    private TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public static TImage of(String path) {
        return new TImage(path, path);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
