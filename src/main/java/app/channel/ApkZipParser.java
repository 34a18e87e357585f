package app.channel;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the APK Signing Block, which sits right before the zip central directory, and splits it
 * into its ID-value pairs. All numbers in a zip file are little-endian.
 */
public final class ApkZipParser {

    public static final int EOCD_SIGNATURE = 0x06054b50;
    public static final int EOCD_MIN_SIZE = 22;
    public static final long BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    public static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    /**
     * Returns the whole signing block (first size field to magic) and its offset in the file.
     */
    public static Pair<ByteBuffer, Long> readZipSections(FileChannel channel) throws IOException, ChannelException {
        long centralDirOffset = findCentralDirOffset(channel);
        if (centralDirOffset < 32) {
            throw new ChannelException("APK too small for APK Signing Block");
        }
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != BLOCK_MAGIC_LO || footer.getLong(16) != BLOCK_MAGIC_HI) {
            throw new ChannelException("No APK Signing Block before the central directory");
        }
        long sizeInFooter = footer.getLong(0);
        if (sizeInFooter < 24 || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new ChannelException("APK Signing Block size out of range: " + sizeInFooter);
        }
        long blockOffset = centralDirOffset - sizeInFooter - 8;
        if (blockOffset < 0) {
            throw new ChannelException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = read(channel, blockOffset, (int) (sizeInFooter + 8));
        if (block.getLong(0) != sizeInFooter) {
            throw new ChannelException("APK Signing Block sizes in header and footer differ");
        }
        return Pair.of(block, blockOffset);
    }

    /**
     * Each pair is a uint64 length, then a uint32 ID and length - 4 bytes of value; the pairs lie
     * between the leading size field and the footer (size + magic).
     */
    public static Map<Integer, ByteBuffer> parseSignatureBlocks(ByteBuffer block) throws ChannelException {
        ByteBuffer pairs = slice(block, 8, block.capacity() - 24);
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        try {
            while (pairs.hasRemaining()) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) {
                    throw new ChannelException("APK Signing Block pair length out of range: " + length);
                }
                int id = pairs.getInt();
                values.put(id, slice(pairs, pairs.position(), pairs.position() + (int) length - 4));
                pairs.position(pairs.position() + (int) length - 4);
            }
        } catch (BufferUnderflowException e) {
            throw new ChannelException("APK Signing Block pairs are truncated");
        }
        return values;
    }

    /**
     * The End of Central Directory record ends the file, followed only by its comment (at most
     * 65535 bytes); its field at offset 16 is the central directory's offset.
     */
    public static long findCentralDirOffset(FileChannel channel) throws IOException, ChannelException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new ChannelException("File too small for a zip: " + fileSize);
        }
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(channel, fileSize - tailSize, tailSize);
        for (int commentLength = 0; commentLength <= tailSize - EOCD_MIN_SIZE; commentLength++) {
            int eocd = tailSize - EOCD_MIN_SIZE - commentLength;
            if (tail.getInt(eocd) == EOCD_SIGNATURE && (tail.getShort(eocd + 20) & 0xffff) == commentLength) {
                return tail.getInt(eocd + 16) & 0xffffffffL;
            }
        }
        throw new ChannelException("No End of Central Directory record");
    }

    public static ByteBuffer read(FileChannel channel, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new IOException("Unexpected end of file at " + (offset + buffer.position()));
            }
        }
        buffer.flip();
        return buffer;
    }

    /**
     * An array-backed view of [start, end) of source, little-endian, not moving source.
     */
    public static ByteBuffer slice(ByteBuffer source, int start, int end) {
        ByteBuffer copy = source.duplicate();
        copy.limit(end);
        copy.position(start);
        return copy.slice().order(ByteOrder.LITTLE_ENDIAN);
    }
}
