/*
 * A one-method callback; implementers receive each progress value as an int.
 */
package app.listener;

/**
 * 进度回调监听接口
 */
public interface ProgressListener {
    void setProgress(int progress);
}
