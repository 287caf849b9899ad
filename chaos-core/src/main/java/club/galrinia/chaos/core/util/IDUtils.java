/*
 * Static helpers that hand out IDs: UUID strings come from UUIDUtils, and numeric IDs come from
 * one shared Snowflake, with a decimal-string form of the same value.
 */
package club.galrinia.chaos.core.util;

import club.galrinia.chaos.core.lang.Snowflake;

/**
 * <p>
 * 此类用于生成ID
 */
public class IDUtils {

    /**
     * 共用的雪花算法生成器，保证同一毫秒内序列号递增
     */
    private static final Snowflake SNOWFLAKE = new Snowflake(0L, 0L);

    /**
     * 获取随机UUID
     *
     * @return 带分隔符的UUID
     */
    public static String randomUUID() {
        return UUIDUtils.getUUID();
    }

    /**
     * 简化的UUID，去掉了分隔符
     *
     * @return 不带分隔符的UUID
     */
    public static String simpleUUID() {
        return UUIDUtils.getSimpleUUID();
    }

    /**
     * <p>
     * 雪花算法获取ID
     *
     * @return 返回Long类型的ID
     */
    public static Long snowflakeId() {
        // Every caller uses the same static generator instance rather than a new one per call.
        return SNOWFLAKE.nextId();
    }

    /**
     * 雪花算法获取ID，并返回字符串
     *
     * @return String类型的ID
     */
    public static String stringSnowflakeId() {
        // Each call draws a fresh ID rather than formatting an earlier one; an ID of 123 becomes
        // "123".
        return String.valueOf(snowflakeId());
    }
}
