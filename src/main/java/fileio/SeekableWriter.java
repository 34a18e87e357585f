/*
 * A byte sink whose write position and file length can be changed, and which can be forced to
 * storage.
 */
package fileio;

import java.io.IOException;

public interface SeekableWriter {

	void seek(long value) throws IOException, IllegalAccessException;

	void setLength(long newLength) throws IOException, IllegalAccessException;

	void write(byte[] by, int pos, int len) throws IOException; 

    void flushAndSync() throws IOException;

	void close() throws IOException;
}
