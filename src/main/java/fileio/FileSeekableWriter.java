package fileio;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import helper.WriterHelper;

public class FileSeekableWriter implements SeekableWriter {

	/**
	 * Creates a {@link FileSeekableWriter} for a file; seeking is supported.
	 */
	public static class FileWriterFactory implements WriterHelper.WriterCreator {
		@Override
		public SeekableWriter create(File file) throws IOException {
			return new FileSeekableWriter(file);
		}

		@Override
		public boolean supportSeek() {
			return true;
		}
	}
	
	public final RandomAccessFile randomFile;
	public final FileDescriptor fileDescriptor;
	public final BufferedOutputStream outputStream;

	public FileSeekableWriter(File file) throws IOException {

		randomFile = new RandomAccessFile(file, "rw"); // "rw" -- Open for reading and writing, creating the file if it doesn't exist	
		fileDescriptor = randomFile.getFD(); // This file descriptor is used for sync 
		// Both objects share one descriptor and so one file position. Buffered bytes reach the
		// file only on flush, at the position current at that moment.
		outputStream = new BufferedOutputStream(new FileOutputStream(randomFile.getFD()));
	}

	@Override
	public void close() throws IOException {
		// Closing the stream flushes its buffer, so it must come before randomFile releases the
		// descriptor.
		outputStream.close();
		randomFile.close();
	}

	@Override
	public void flushAndSync() throws IOException {
		// Flush before sync, or bytes still in the buffer would miss the sync.
		outputStream.flush();
		//Force all system buffers to synchronize with the underlying device.
		fileDescriptor.sync();
	}

	// Sets the file-pointer offset, measured from the beginning of this file, at which the next read or write occurs. 
	@Override
	public void seek(long value) throws IOException {
		randomFile.seek(value);
	}

	// Sets the length of this file.
	@Override
	public void setLength(long newLength) throws IOException {
		randomFile.setLength(newLength);
	}

	@Override
	public void write(byte[] by, int start, int len) throws IOException {
		outputStream.write(by, start, len);
	}
}
