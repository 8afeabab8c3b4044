package crop;

/** Crop step of a picked image; aspectRatioIndex is the aspect ratio the caller asked for (3 for avatars, 2 for covers). */
public final class CropConfig {
    public final int aspectRatioIndex;

    public CropConfig(int aspectRatioIndex) {
        this.aspectRatioIndex = aspectRatioIndex;
    }
}
