/*
 * Turns a nullable Integer result into a boolean success flag.
 */
package club.galrinia.chaos.core.util;

// 数据库工具类
public class DBUtils {

    public static boolean retBool(Integer result){
        // Null, zero or negative gives false; 1 or more gives true.
        return null != result && result >= 1;
    }
}
