package club.galrinia.chaos.enums;

/**
 * ID生成方式
 *
 */
public enum IDGeneratorType {

    /**
     * 雪花算法
     */
    SNOWFLAKE
}
