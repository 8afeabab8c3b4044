package crop;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * The picker's crop step: uCrop crops the picked image to the aspect ratio of aspectRatioIndex into the output that
 * PictureSelector reads back. Index 1 is 16:9, 2 is 4:3 (album covers), 3 is 1:1 (avatars); 0 builds no crop step.
 */
public final class CropConfig implements CropFileEngine {
    private static final int[][] RATIOS = {{16, 9}, {4, 3}, {1, 1}};

    public final int aspectRatioIndex;

    public CropConfig(int aspectRatioIndex) {
        this.aspectRatioIndex = aspectRatioIndex;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        int[] ratio = RATIOS[aspectRatioIndex - 1];
        UCrop.of(srcUri, destinationUri).withAspectRatio(ratio[0], ratio[1]).start(fragment.requireContext(), fragment, requestCode);
    }
}
