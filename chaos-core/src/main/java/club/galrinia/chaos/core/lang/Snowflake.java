/*
 * Produces unique longs by combining the current millisecond with a counter, under the instance
 * lock that guards sequence and lastTimestamp. The counter restarts at each new millisecond; once
 * it wraps, the call spins until the clock moves past the last millisecond it used.
 */
package club.galrinia.chaos.core.lang;

/**
 * 雪花算法ID生成器
 * <p>
 * 41位时间戳（自 EPOCH 起的毫秒数） + 5位数据中心ID + 5位机器ID + 12位毫秒内序列号
 */
public class Snowflake {

    /**
     * 起始时间 2020-01-01 00:00:00 UTC
     */
    private static final long EPOCH = 1577836800000L;

    private static final long WORKER_ID_BITS = 5L;
    private static final long DATACENTER_ID_BITS = 5L;
    private static final long SEQUENCE_BITS = 12L;

    /**
     * Both IDs share this limit: -1L << 5 has five zero low bits, and inverting it gives 31.
     */
    private static final long MAX_ID = ~(-1L << WORKER_ID_BITS);
    /**
     * The same pattern with 12 bits gives 4095, so up to 4096 IDs fit in one millisecond.
     */
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    /**
     * The sequence sits in bits 0-11, the worker ID from bit 12, the datacenter ID from bit 17 and
     * the timestamp from bit 22.
     */
    private static final long WORKER_ID_SHIFT = SEQUENCE_BITS;
    private static final long DATACENTER_ID_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS;
    private static final long TIMESTAMP_SHIFT = SEQUENCE_BITS + WORKER_ID_BITS + DATACENTER_ID_BITS;

    private final long workerId;
    private final long datacenterId;

    private long sequence = 0L;
    private long lastTimestamp = -1L;

    /**
     * @param workerId     机器ID（0 - 31）
     * @param datacenterId 数据中心ID（0 - 31）
     */
    public Snowflake(long workerId, long datacenterId) {
        if (workerId < 0 || workerId > MAX_ID || datacenterId < 0 || datacenterId > MAX_ID) {
            throw new IllegalArgumentException("workerId 和 datacenterId 须在 0 到 " + MAX_ID + " 之间");
        }
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    /**
     * 获取下一个ID，线程安全，同一生成器的ID唯一且递增
     *
     * @return ID
     */
    public synchronized long nextId() {
        // 时钟回拨时沿用上次的时间戳，ID 仍然递增
        long timestamp = Math.max(System.currentTimeMillis(), lastTimestamp);

        if (timestamp == lastTimestamp) {
            // Masking turns 4095 + 1 into 0, which marks the millisecond as full.
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // 同一毫秒内序列号用完，等到下一毫秒
            if (sequence == 0) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            // lastTimestamp starts at -1, so the first call always lands here with sequence 0.
            sequence = 0L;
        }

        lastTimestamp = timestamp;

        return ((timestamp - EPOCH) << TIMESTAMP_SHIFT)
                | (datacenterId << DATACENTER_ID_SHIFT)
                | (workerId << WORKER_ID_SHIFT)
                | sequence;
    }
}
