/*
 * Handles the server's answer to the prepare-upload request for one image and drives the actual
 * upload. A failed Result or an error from the base callback goes straight to the ImageListener's
 * onError. When the direct flag is 1, a URLImage is built from the local FileUploadInfo plus the
 * returned paths and colour, and delivered without any upload. Otherwise the file is checked and
 * the token parsed, and an upload task is submitted to ExecutorHolder.executor. Files up to 4 MiB
 * are read whole into memory and larger ones are streamed, with the outcome reported to an
 * AvatarHost listener.
 */
package app.imageupload;

import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.oss.OSSPrepareUpload;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.datasource.retrofit2.service.oss.OSSService;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import upload.AppIdentity;
import storage.ChunkUploadTask;
import storage.DnsConfig;
import storage.FileSource;
import storage.RequestSession;
import storage.ResponseHandler;
import storage.ServiceConnection2;
import storage.Settings;
import storage.UploadTask;
import app.story.adapter.TaskWrapper;
import app.cache2.ExecutorHolder;
import event.EventListener2;
import network.SslConfig;
import network.TlsConfig;
import network.ActionReporter;
import config.ConfigManager;
import account.ToastUtil;
import request.JsonRequest;
import diff.DiffConfig;
import host.AvatarHost;

public final class UploadCallback extends CaldetraCallBack {
    public final ImageListener listener;
    public final FileUploadInfo info;
    public final String mimeType;
    public final String md5;
    public final OSSService service;

    public UploadCallback(ImageListener listener, FileUploadInfo info,
                          String mimeType, String md5, OSSService service) {
        this.listener = listener;
        this.info = info;
        this.mimeType = mimeType;
        this.md5 = md5;
        this.service = service;
    }

    @Override
    public void onSuccess(Object o) {
        Result response = (Result) o;
        if (!response.checkSuccess()) {
            listener.onError(response.getMessage());
            return;
        }

        OSSPrepareUpload dto = (OSSPrepareUpload) response.getData();
        String filePath = dto.getFilePath();

        // Objects.equals is null-safe, so a missing flag takes the upload branch instead of
        // throwing.
        if (Objects.equals(dto.getDirect(), 1)) {
            URLImage image = new URLImage();
            image.setMimeType(info.mimeType);
            image.setWidth(info.width);
            image.setHeight(info.height);
            image.setFileSize(info.size);
            image.setOwnFilePath(dto.getOwnFilePath());
            image.setPrimaryColor(dto.getPrimaryColor());
            // The server's filePath becomes the content URL, while width, height, size and MIME
            // type come from the local file, not the server.
            image.setContentUrl(filePath);
            listener.onImageLoaded(image);
        } else {
            HashMap headerMap = new HashMap();
            // Wraps this callback so that progress calls reach listener.onStart through
            // StreamHolder.onProgress.
            ResponseHandler accelerator = new StreamHolder(this);
            RequestSession session = new RequestSession(headerMap, mimeType, true, accelerator, new DiffConfig(27));
            // info.filePath is the local source file; filePath above is the destination path the
            // server returned.
            String localPath = info.filePath;
            AvatarHost uploadListener = new AvatarHost(13, this, dto);
            String token = dto.getToken();
            DnsConfig builder = new DnsConfig();
            builder.sslConfig = new SslConfig();
            builder.enabled = true;
            builder.supportSlice = true;
            builder.mode = 1;
            Settings config = new Settings(builder);
            TaskWrapper clientWrapper = new TaskWrapper(config);
            // Each check runs on the next form of the input: the path string, then the File, then
            // the FileSource. A true result ends processing with nothing submitted.
            if (!TaskWrapper.reportInvalidInput(filePath, token, localPath, uploadListener)) {
                File file = new File(localPath);
                if (!TaskWrapper.reportInvalidInput(filePath, token, file, uploadListener)) {
                    FileSource fileInput = new FileSource(file);
                    if (!TaskWrapper.reportInvalidInput(filePath, token, fileInput, uploadListener)) {
                        AppIdentity tokenInfo = AppIdentity.fromToken(token);
                        // An unparsable or invalid token is logged through sendUploadLog with code
                        // -5, and nothing is uploaded.
                        if (tokenInfo != null && tokenInfo.isValid()) {
                            TlsConfig sslConfig = config.tlsConfig;
                            ActionReporter.report(config, sslConfig, tokenInfo);
                            ConfigManager configManager = ConfigManager.instance;
                            ToastUtil.token = token;

                            // 4194304 bytes is 4 MiB: files from 1 byte up to 4 MiB are read whole
                            // into memory. An empty file fails this test and takes the streaming
                            // branch.
                            if (file.length() > 0L && file.length() <= 4194304L) {
                                byte[] fileData = null;
                                JsonRequest response2 = null;

                                try {
                                    // The cast to int is exact because the length is at most 4 MiB
                                    // here; the source is closed in finally whether or not the
                                    // read succeeds.
                                    fileData = fileInput.read((int) file.length(), 0L);
                                } catch (IOException e) {
                                    response2 = JsonRequest.failure(-7, "get upload file data error:" + e.getMessage());
                                } finally {
                                    fileInput.close();
                                }

                                // A read failure is logged with code -7 and stops before any task
                                // is submitted.
                                if (response2 != null) {
                                    TaskWrapper.sendUploadLog(token, filePath, fileInput, response2, null, null, uploadListener);
                                    return;
                                }

                                String fileName = file.getName();
                                AppIdentity accessTokenModel = AppIdentity.fromToken(token);
                                // The token is parsed and checked again for this branch; an
                                // invalid result here is logged with -5 and nothing is submitted.
                                if (accessTokenModel != null && accessTokenModel.isValid()) {
                                    ActionReporter.report(config, sslConfig, accessTokenModel);
                                    ConfigManager manager = ConfigManager.instance;
                                    ToastUtil.token = token;
                                    EventListener2 callback = new EventListener2(clientWrapper, token, fileData, uploadListener, 16);
                                    Settings uploadManager2 = (Settings) clientWrapper.target;
                                    UploadTask uploadTask = new UploadTask(fileData, filePath, fileName, accessTokenModel, session, uploadManager2, callback);
                                    // The upload runs as a task on ExecutorHolder.executor;
                                    // onSuccess returns without waiting for it.
                                    ExecutorHolder.executor.submit(uploadTask);
                                } else {
                                    JsonRequest result = JsonRequest.failure(-5, "invalid token");
                                    TaskWrapper.sendUploadLog(token, filePath, fileData, result, null, null, uploadListener);
                                    return;
                                }
                            } else {
                                EventListener2 callback = new EventListener2(clientWrapper, token, fileInput, uploadListener, 17);
                                // config.supportSlice chooses between ChunkUploadTask and
                                // ServiceConnection2; either way, the FileSource is handed over
                                // unclosed.
                                if (config.supportSlice) {
                                    ChunkUploadTask chunkUploadTask = new ChunkUploadTask(fileInput, filePath, tokenInfo, session, config, filePath, callback);
                                    ExecutorHolder.executor.submit(chunkUploadTask);
                                } else {
                                    ServiceConnection2 fileUploader = new ServiceConnection2(fileInput, filePath, tokenInfo, session, config, filePath, callback);
                                    ExecutorHolder.executor.submit(fileUploader);
                                }
                            }
                        } else {
                            JsonRequest result = JsonRequest.failure(-5, "invalid token");
                            TaskWrapper.sendUploadLog(token, filePath, fileInput, result, null, null, uploadListener);
                        }
                    }
                }
            }
        }
    }

    /**
     * Errors reported by the base callback reach the listener in the same way as a rejected
     * Result.
     */
    @Override
    public void onError(String msg) {
        listener.onError(msg);
    }
}
