package app.callback;

import java.util.ArrayList;
import java.util.List;

import app.logging.ChannelAdapter;
import diff.DiffConfig;
import crop.CropConfig;
import state.EmptyStateProvider;
import picker.PickCallback;
import player.VideoPreviewList;

/**
 * Settings of one media picker session (what to pick, how many, camera output, engines) and the
 * media picked so far.
 */
public final class PictureConfig {
    /** 1 images, 2 videos, 3 audio, 0 all. */
    public int chooseMode = 1;
    /** 1 single, 2 multiple. */
    public int selectionMode = 2;
    public int maxSelectNum = 9;
    public int selectLimit = 9;
    public boolean showCamera = true;
    public boolean selectEnabled = true;
    public boolean enablePreview = true;
    public boolean compressEnabled;
    public boolean launchedFromApp;

    public String cameraFileName;
    public String cameraMimeType;
    public String cameraOutputDir;
    public String cameraPath;
    public String fileName;
    public String mimeType;
    public String outputDir;
    public String suffix;

    public CropConfig cropConfig;
    public EmptyStateProvider imageEngine;
    public DiffConfig sandboxEngine;
    public ChannelAdapter styleConfig;
    public PickCallback pickCallback;
    public VideoPreviewList videoPreviewList;

    /** Media handed in as already picked. */
    public final List<Object> selectionResult = new ArrayList<>();
    /** Media picked in this session. */
    public final List<Object> selectedMedia = new ArrayList<>();

    public List<Object> getSelectedMedia() {
        return selectedMedia;
    }
}
