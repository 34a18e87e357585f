/*
 * Opens an APK read-only and asks ApkZipParser for its ZIP sections and for the ID-keyed blocks of
 * the signing block. It then pulls out one block as raw bytes or as UTF-8 text. readBlockText
 * calls readBlockBytes, which calls readSignatureBlocks, and a null at any step is passed back up
 * as null. Each call reopens and rescans the file.
 */
package app.channel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * APK签名信息读取工具类
 *
 */
public final class ApkSignatureReader {

    public static byte[] readBlockBytes(File apkFile, int blockId) {
        Map<Integer, ByteBuffer> signatureBlocks = readSignatureBlocks(apkFile);
        if (null == signatureBlocks) return null;
        ByteBuffer byteBuffer = signatureBlocks.get(blockId);
        if (null == byteBuffer) return null;
        return copyBufferBytes(byteBuffer);
    }

    public static Map<Integer, ByteBuffer> readSignatureBlocks(File apkFile) {
        Map<Integer, ByteBuffer> signatureBlocks = null;
        RandomAccessFile apkRandom = null;
        FileChannel fileChannel = null;
        try {
            apkRandom = new RandomAccessFile(apkFile, "r");
            fileChannel = apkRandom.getChannel();
            // The first element of the section pair is split into blocks. An IOException or
            // ChannelException from either step leaves signatureBlocks null.
            Pair<ByteBuffer, Long> sections = ApkZipParser.readZipSections(fileChannel);
            signatureBlocks = ApkZipParser.parseSignatureBlocks(sections.getFirst());
        } catch (IOException e) {
            // ignore.
        } catch (ChannelException e) {
            // ignore.
        } finally {
            // The channel and the file are closed in separate guarded blocks, so a failed close of
            // one does not skip the other.
            if (null != fileChannel) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    // ignore.
                }
            }
            if (null != apkRandom) {
                try {
                    apkRandom.close();
                } catch (IOException e) {
                    // ignore.
                }
            }
        }
        return signatureBlocks;
    }

    public static byte[] copyBufferBytes(ByteBuffer buffer) {
        byte[] arrays = buffer.array();
        int arrayOffset = buffer.arrayOffset();

        // Copies only the bytes between position and limit, shifted by the backing array's offset.
        // For example, arrayOffset 8, position 4 and limit 20 copy indexes 12 to 27, which is 16
        // bytes. The buffer must be array-backed.
        byte[] copys = Arrays.copyOfRange(arrays, arrayOffset + buffer.position(), arrayOffset + buffer.limit());
        return copys;
    }

    public static String readBlockText(File apkFile, int blockId) {
        byte[] blockBytes = readBlockBytes(apkFile, blockId);
        if (blockBytes == null) {
            return null;
        }

        try {
            return new String(blockBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
