/*
 * Reads a channel number from an APK's ZIP archive comment. readChannel opens the file read-only
 * and calls findEndOfCentralDirectory, which scans backward for the end-of-central-directory
 * signature and returns the comment bytes. Those bytes are loaded into a Properties object, and
 * its channelNo entry is returned. An absent or empty comment yields null, and the file is closed
 * even when the scan throws.
 */
package app.channel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Properties;
import java.util.zip.ZipException;

import auth.AuthClientHolder;

/**
 * 用于读取 APK 内的渠道号信息。
 */
public abstract class ApkChannelReader {

    public static final ReaderConfig config
            = new ReaderConfig();
    static {
        config.magic = 0x96FB;
    }

    // 从 APK 的 ZIP 注释中读取 channelNo
    public static String readChannel(File file) throws IOException {

        String result = null;
        RandomAccessFile afd = null;
        try {
            afd = new RandomAccessFile(file, "r");
            byte[] data = findEndOfCentralDirectory(afd);
            if (data != null) {

                // 将注释内容按 Properties 格式解析
                AuthClientHolder comment = new AuthClientHolder(9);
                Properties properties = new Properties();
                comment.value = properties;
                comment.load(data);

                // The holder was given this Properties instance before load, so the lookup sees
                // what load filled in; an absent key yields null.
                result = properties.getProperty("channelNo");
            }
        } finally {
            if (afd != null) {
                afd.close();
            }
        }
        return result;
    }

    // 从文件末尾向前查找 EOCD 签名，返回其后的 ZIP 注释；无注释时返回 null
    public static byte[] findEndOfCentralDirectory(RandomAccessFile afd) throws IOException {

        // EOCD 记录最短 22 字节
        long emocdOffset = afd.length() - 22L;
        // Starting 22 bytes from the end finds a comment-free record at once. Each miss steps back
        // one byte, so an n-byte comment is reached after n steps.
        afd.seek(emocdOffset);

        // EOCD 签名 "PK\5\6"
        byte[] emocdFlag = {
                (byte) 0x50,
                (byte) 0x4B,
                (byte) 0x05,
                (byte) 0x06
        };
        int b = afd.read();
        while (b != -1) {
            // Later bytes are read only while earlier ones match. On a partial match the else
            // branch reseeks from emocdOffset, so those extra reads do not shift the scan.
            if (b == emocdFlag[0] && afd.read() == emocdFlag[1]
                    && afd.read() == emocdFlag[2] && afd.read() == emocdFlag[3]) {

                // 偏移 20 处为两字节小端序的注释长度
                afd.seek(emocdOffset + 20);
                byte[] lengthHex = new byte[2];
                afd.readFully(lengthHex);

                // Masking with 0xFF00 and 0xFF undoes sign extension of the signed bytes, so bytes
                // {0x10, 0x01} give 0x0110 = 272.
                int length = (lengthHex[1] << 8 & 0xFF00) + (lengthHex[0] & 0xFF);
                if (length == 0) {
                    return null;
                }

                byte[] comment = new byte[length];
                afd.read(comment);

                return comment;
            }
            else {
                emocdOffset--;
                afd.seek(emocdOffset);
                b = afd.read();
            }
        }

        // Reached only when a read returns end of file before the signature is found.
        throw new ZipException("archive is not a ZIP archive");
    }
}
