package club.galrinia.chaos.service;

/**
 * ID生成服务
 *
 */
public interface IDGeneratorService {
}
