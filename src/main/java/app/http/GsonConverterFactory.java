/*
 * Retrofit converter factory that writes request bodies as UTF-8 JSON and parses response bodies
 * with the Gson adapter for the requested type. Parsing also checks the notice count carried by
 * each BaseResponse. It compares the count with the one saved in SPUtils under notice_count and
 * posts a Marker event on EventBus when it grew. It then stores the new count and posts a
 * NoticeCountEvent. Each converter is built per call type and reuses the factory's Gson instance.
 */
package app.http;

import app.model.Marker;
import app.model.NoticeCountEvent;

import okio.Buffer;

import cn.dratero.base.http.BaseResponse;
import com.blankj.utilcode.util.SPUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {

    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    public final Gson gson;

    /**
     * Null is rejected here, so the converters created later never receive a null Gson.
     */
    public GsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        public final Gson gson;
        public final TypeAdapter<T> adapter;

        public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // Reads from the body's character stream, and the finally block closes the body
            // whether parsing succeeds or throws.
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            try {
                T result = adapter.read(jsonReader);
                // Trailing content after the first JSON value is treated as an error and not
                // silently ignored.
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }

                // Example: with a stored count of 3, a notice of 5 posts Marker, stores 5 and
                // posts NoticeCountEvent. A notice of 2 skips Marker but still stores 2, so the
                // stored count can go down.
                if (result instanceof BaseResponse) {
                    int notice = ((BaseResponse) result).getNotice();
                    // a larger count than the stored one means new notices arrived
                    if (notice > SPUtils.getInstance().getInt("notice_count")) {
                        EventBus.getDefault().post(new Marker());
                    }
                    SPUtils.getInstance().put("notice_count", notice);
                    EventBus.getDefault().post(new NoticeCountEvent());
                }

                return result;
            } finally {
                value.close();
            }
        }
    }

    public static final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
        public final static Charset UTF_8 = Charset.forName("UTF-8");

        public final Gson gson;
        public final TypeAdapter<T> adapter;

        public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            // Serializes into an in-memory okio Buffer, then copies its bytes into the request
            // body.
            Buffer buffer = new Buffer();
            OutputStreamWriter os = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(os);
            adapter.write(jsonWriter, value);
            // Closing the writer flushes the OutputStreamWriter into the buffer, so reading the
            // bytes before this could miss characters still held by the writer.
            jsonWriter.close();
            return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
        }
    }
}
