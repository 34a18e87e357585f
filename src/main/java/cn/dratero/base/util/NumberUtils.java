/*
 * Turns a count into short text with the Chinese units 亿 (10^8) and 万 (10^4), keeping only whole
 * units, and falls back to the plain number for values up to 99999.
 */
package cn.dratero.base.util;

/**
 * 描述: 数字工具类
 */
public class NumberUtils {
    public static String getFormatNumber(long number) {
        StringBuilder sb = new StringBuilder();
        long yi = 0;
        long wan = 0;
        // Above 999999999 both units can show: 1234567890 gives 12亿3456万+ and 1000000000 gives
        // 10亿. From 100000 to 999999999 only 万 is used, so 123456 gives 12万+.
        if (number > 999999999){
            yi = number / 100000000;
            wan = (number % 100000000) / 10000;
        }else if (number > 99999){
            wan = number / 10000;
        }

        if (yi != 0) {
            sb.append(yi);
            sb.append("亿");
        }
        if (wan != 0) {
            sb.append(wan);
            sb.append("万+");
        }

        if (yi == 0 && wan == 0){
            sb.append(number);
        }
        return sb.toString();
    }
}
