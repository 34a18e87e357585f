/*
 * Static facade over JvmStreams and Streams: each method forwards its arguments unchanged and
 * returns the result, giving one entry point for sinks and sources over files, sockets and
 * streams, for buffering them, and for the Android getsockname check.
 */
package streams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class Io {
  public static final Sink fileSink(File file) throws FileNotFoundException {
    return JvmStreams.fileSink(file);
  }

  public static final Sink blackholeSink() {
    return Streams.blackholeSink();
  }

  public static final BufferedSink bufferSink(Sink sink) {
    return Streams.bufferSink(sink);
  }

  public static final BufferedSource bufferSource(Source source) {
    return Streams.bufferSource(source);
  }

  public static final boolean isAndroidGetsocknameError(AssertionError assertionError) {
    return JvmStreams.isAndroidGetsocknameError(assertionError);
  }

  public static final Sink newFileSink(File file, boolean append) throws FileNotFoundException {
    return JvmStreams.newFileSink(file, append);
  }

  public static final Sink outputStreamSink(OutputStream out) {
    return JvmStreams.outputStreamSink(out);
  }

  /**
   * The socket forms declare IOException, the file forms only FileNotFoundException, and the
   * stream and buffering forms no checked exception.
   */
  public static final Sink socketSink(Socket socket) throws IOException {
    return JvmStreams.socketSink(socket);
  }

  // Variant with omitted arguments; the mask marks which ones take their defaults
  public static Sink appendingFileSink(File file, boolean append, int mask, Object marker)
      throws FileNotFoundException {
    // The mask and marker pass through untouched, so the handling of defaults lies wholly in
    // JvmStreams.
    return JvmStreams.appendingFileSink(file, append, mask, marker);
  }

  /**
   * Create a source to read from a file
   */
  public static final Source fileSource(File file) throws FileNotFoundException {
    return JvmStreams.fileSource(file);
  }

  public static final Source inputStreamSource(InputStream in) {
    return JvmStreams.inputStreamSource(in);
  }

  public static final Source socketSource(Socket socket) throws IOException {
    return JvmStreams.socketSource(socket);
  }
}
