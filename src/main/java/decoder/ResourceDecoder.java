package decoder;

import android.media.MediaMetadataRetriever;

/** Points a MediaMetadataRetriever at the data a video frame is decoded from. */
public interface ResourceDecoder {

    void setDataSource(MediaMetadataRetriever retriever, Object data);
}
