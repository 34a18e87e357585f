/*
 * getMessage and toString return one fixed text and ignore any cause or message.
 */
package app.exception;

/**
 * 数据解析失败异常
 *
 */
public class DataParseException extends AppException {
    @Override
    public String getMessage() {
        return "数据解析失败";
    }

    @Override
    public String toString() {
        return "数据解析失败";
    }
}
