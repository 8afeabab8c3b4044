/*
 * Receives playback start and stop events and progress updates as a float.
 */
package app.playback;

public interface PlaybackListener {
	
	void onProgress(float progress);
	
	void onStart();
	
	void onStop();
	
}
